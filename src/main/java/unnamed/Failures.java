/*
 * Throws IllegalArgumentException with the given message; it never returns normally.
 */
package unnamed;

public class Failures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
