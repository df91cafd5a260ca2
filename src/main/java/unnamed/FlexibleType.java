package unnamed;

/**
 * The platform type lowerBound..upperBound of a Java type; as a KotlinType it reads as its lower bound.
 */
public class FlexibleType extends KotlinType {
    public final KotlinType lowerBound;
    public final KotlinType upperBound;

    public FlexibleType(KotlinType lowerBound, KotlinType upperBound) {
        super(lowerBound.constructor, lowerBound.arguments, lowerBound.markedNullable, lowerBound.annotations);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
