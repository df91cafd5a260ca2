/*
 * Marks a type whose annotations can be read through the AnnotationHolder getter.
 */
package unnamed;

public interface Annotated extends AnnotationHolder {}
