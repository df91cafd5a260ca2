/*
 * Appends an int to a prefix; for example, (3, "size=") gives "size=3".
 */
package unnamed;

public class Messages {
    public static String withValue(int value, String prefix) {
        return prefix + value;
    }
}
