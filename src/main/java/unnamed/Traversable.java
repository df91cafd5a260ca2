/*
 * Supplies a node's children as a raw Iterable for walking a structure.
 */
package unnamed;

public interface Traversable {
    Iterable getChildren(Object obj);
}
