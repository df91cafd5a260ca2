/*
 * Immutable record of a type position's nullability, its mutability, a definitely-not-null flag
 * and a warning-only flag.
 */
package unnamed;

public class NullabilityInfo {
    /**
     * Carries no information at all; QualifierFunction returns it for an index that has no
     * predefined entry and lies beyond the given array.
     */
    public static final NullabilityInfo NONE = new NullabilityInfo(null, null, false, false);

    public final Nullability nullability;
    public final Mutability mutability;
    public final boolean definitelyNotNull;
    public final boolean forWarning;

    public NullabilityInfo(Nullability nullability, Mutability mutability, boolean definitelyNotNull, boolean forWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.forWarning = forWarning;
    }
}
