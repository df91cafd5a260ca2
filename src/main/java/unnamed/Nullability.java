package unnamed;

/**
 * The order counts: ShapeUtils lets the constant declared later win at equal strictness.
 */
public enum Nullability {
    NULLABLE, NOT_NULL, FORCE_FLEXIBILITY
}
