package unnamed;

/**
 * A type parameter's declared variance; it is also the VarianceValue that a TypeRef holds.
 */
public enum VarianceKind implements VarianceValue {
    INVARIANT, IN, OUT
}
