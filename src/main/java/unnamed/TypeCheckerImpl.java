/*
 * Compares two types exactly: the constructors must be the same object, their SignatureBuilder
 * nullability must match, and the argument counts must agree before the arguments are compared
 * recursively.
 */
package unnamed;

import java.util.List;

public class TypeCheckerImpl implements SubtypeChecker {
    /** Same constructor, nullability and arguments, the arguments compared the same way. */
    public boolean equalTypes(KotlinType a, KotlinType b) {
        List first = a.arguments;
        List second = b.arguments;
        if (a.constructor != b.constructor || SignatureBuilder.nullabilityOf(a) != SignatureBuilder.nullabilityOf(b) || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            KotlinType x = (KotlinType) first.get(i);
            KotlinType y = (KotlinType) second.get(i);
            // A null argument (a star) matches only another null; other arguments recurse.
            if (x == null || y == null ? x != y : !equalTypes(x, y)) {
                return false;
            }
        }
        return true;
    }
}
