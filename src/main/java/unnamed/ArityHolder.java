/*
 * Lets an object report its own arity as an int.
 */
package unnamed;

public interface ArityHolder {
    int arity();
}
