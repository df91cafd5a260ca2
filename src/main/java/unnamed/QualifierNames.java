/*
 * Sets of annotation class names that are recognised as nullable, not-null, read-only or mutable
 * markers, plus two names for annotations that set defaults.
 */
package unnamed;

import java.util.Set;

public class QualifierNames {
    /**
     * Set.of gives immutable sets. Membership tests work with freshly built names because
     * ClassName compares by its string.
     */
    public static final Set NULLABLE = Set.of(new ClassName("androidx.annotation.Nullable"), new ClassName("javax.annotation.Nullable"));
    public static final Set NOT_NULL = Set.of(new ClassName("androidx.annotation.NonNull"), new ClassName("javax.annotation.Nonnull"));
    public static final Set READ_ONLY = Set.of(new ClassName("org.jetbrains.annotations.ReadOnly"));
    public static final Set MUTABLE = Set.of(new ClassName("org.jetbrains.annotations.Mutable"));
    /** Makes every use NOT_NULL, type parameters included. */
    public static final ClassName NOT_NULL_BY_DEFAULT = new ClassName("org.jspecify.annotations.NullMarked");
    /** Makes value parameters NOT_NULL. */
    public static final ClassName PARAMETERS_NOT_NULL_BY_DEFAULT = new ClassName("javax.annotation.ParametersAreNonnullByDefault");
}
