/*
 * Converts an array into a new ArrayList, passing each item through the given ValueConverter and
 * keeping the order. A Kotlin Pair is treated as the array of its first and second values.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public class ArrayConversions {
    public static Object fromArray(Object[] array, ValueConverter converter) {
        ArrayList list = new ArrayList(array.length);
        for (Object item : array) {
            list.add(converter.convertValue(item));
        }
        return list;
    }

    public static Object fromPair(Pair pair, ValueConverter converter) {
        return fromArray(new Object[] {pair.getFirst(), pair.getSecond()}, converter);
    }
}
