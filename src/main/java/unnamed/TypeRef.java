package unnamed;

import java.util.List;

/**
 * A type parameter with its declared variance and upper bounds (KotlinTypes).
 */
public class TypeRef implements TypeAnnotation, ClassifierHolder, TypeParameterRef {
    public final VarianceValue variance;
    public final List upperBounds;

    public TypeRef(VarianceValue variance, List upperBounds) {
        this.variance = variance;
        this.upperBounds = upperBounds;
    }

    public VarianceValue variance() {
        return variance;
    }

    @Override
    public ClassifierHolder getDeclaration() {
        return this;
    }
}
