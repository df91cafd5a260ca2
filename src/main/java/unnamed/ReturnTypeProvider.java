/*
 * Reports which ReturnType an implementation produces.
 */
package unnamed;

public interface ReturnTypeProvider {
    ReturnType getReturnType();
}
