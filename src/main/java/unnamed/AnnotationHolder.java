/*
 * Exposes the AnnotationList of whatever implements it, such as methods and parameters.
 */
package unnamed;

public interface AnnotationHolder {
    AnnotationList getAnnotations();
}
