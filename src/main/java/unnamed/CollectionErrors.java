/*
 * Throws ArithmeticException reporting an index overflow; the method never returns normally.
 */
package unnamed;

public class CollectionErrors {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
