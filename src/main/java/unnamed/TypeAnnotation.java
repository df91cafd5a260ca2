/*
 * A type constructor that reports its declaration; TypeRef returns itself.
 */
package unnamed;

public interface TypeAnnotation {
    ClassifierHolder getDeclaration();
}
