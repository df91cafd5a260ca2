/*
 * Marker type for annotation names; ClassName is the implementation shown here.
 */
package unnamed;

public interface AnnotationName {}
