/*
 * Small Iterable helpers: concatenation into a new ArrayList, membership by equals, list lookup
 * that returns null when out of bounds, and an insertion-ordered set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionOps {
    public static ArrayList plus(Iterable first, Iterable second) {
        ArrayList list = new ArrayList();
        first.forEach(list::add);
        second.forEach(list::add);
        return list;
    }

    public static boolean contains(Iterable iterable, Object element) {
        for (Object item : iterable) {
            // Calls equals on each item, so a null item throws NullPointerException.
            if (item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public static Object getOrNull(int index, List list) {
        // For example, index 3 or -1 on a three-item list gives null instead of throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Set toSet(Iterable iterable) {
        // The LinkedHashSet drops duplicates and keeps the order in which items were first seen.
        Set set = new LinkedHashSet();
        iterable.forEach(set::add);
        return set;
    }
}
