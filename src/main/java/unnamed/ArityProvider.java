/*
 * Reports the arity of some other object that is passed in, as an int.
 */
package unnamed;

public interface ArityProvider {
    int getArity(Object obj);
}
