/*
 * Turns one value into another; ValueConverters builds its default on it.
 */
package unnamed;

public interface ValueConverter {
    Object convertValue(Object obj);
}
