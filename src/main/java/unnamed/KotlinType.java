/*
 * An immutable type use made of a constructor, type arguments, a nullability mark and annotations;
 * unwrap returns the same object.
 */
package unnamed;

import java.util.List;

/**
 * A use of a class or type parameter; a null argument is a star projection.
 */
public class KotlinType implements TypeProjection {
    /**
     * Either a ClassifierRef or a TypeRef; other code checks which one it is to decide how to read
     * the type.
     */
    public final TypeAnnotation constructor;
    public final List arguments;
    public final boolean markedNullable;
    public final AnnotationList annotations;

    public KotlinType(TypeAnnotation constructor, List arguments, boolean markedNullable, AnnotationList annotations) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.annotations = annotations;
    }

    public AnnotationList getAnnotations() {
        return annotations;
    }

    public KotlinType unwrap() {
        return this;
    }

    public TypeAnnotation getConstructor() {
        return constructor;
    }
}
