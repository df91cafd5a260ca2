/*
 * A nullability paired with a warning-only flag, compared and hashed by both fields.
 */
package unnamed;

import java.util.Objects;

public class NullabilityQualifier {
    public final Nullability nullability;
    public final boolean forWarning;

    public NullabilityQualifier(Nullability nullability, boolean forWarning) {
        this.nullability = nullability;
        this.forWarning = forWarning;
    }

    /** Keeps q's nullability where mask has 1, and its forWarning where mask has 2. */
    public static NullabilityQualifier copy(NullabilityQualifier q, Nullability nullability, boolean forWarning, int mask) {
        // With mask 1, q's nullability is kept and the new forWarning is used. Mask 3 keeps both
        // of q's values, and mask 0 takes both new ones.
        return new NullabilityQualifier((mask & 1) != 0 ? q.nullability : nullability, (mask & 2) != 0 ? q.forWarning : forWarning);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NullabilityQualifier && ((NullabilityQualifier) obj).nullability == nullability && ((NullabilityQualifier) obj).forWarning == forWarning;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal qualifiers get equal hashes.
        return Objects.hash(nullability, forWarning);
    }
}
