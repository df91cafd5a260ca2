/*
 * Helper that throws IllegalStateException with the given message; it never returns normally.
 */
package unnamed;

public class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
