/*
 * A raw Iterable over annotation objects, which callers cast to the type they expect.
 */
package unnamed;

public interface AnnotationList extends Iterable {}
