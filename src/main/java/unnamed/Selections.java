package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class Selections {
    /**
     * Covariant: own wins unless the set holds low while own is high, which gives null; without own,
     * low before high. Otherwise the one value of the set with own added, or null when they disagree.
     */
    public static Object select(Set set, Object low, Object high, Object own, boolean covariant) {
        if (covariant) {
            Object found = set.contains(low) ? low : set.contains(high) ? high : null;
            return found == low && own == high ? null : own != null ? own : found;
        }
        HashSet all = new HashSet(set);
        if (own != null) {
            all.add(own);
        }
        return all.size() == 1 ? all.iterator().next() : null;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
