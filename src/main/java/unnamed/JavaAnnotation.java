/*
 * Holds a parameter's index, type, annotations and vararg element type, all fixed at construction.
 * ClassNodeWrapper.enhance builds new instances rather than changing existing ones.
 */
package unnamed;

/**
 * A value or receiver parameter of a Java method.
 */
public class JavaAnnotation implements ElementNode, AnnotationHolder, ReceiverInfo {
    /**
     * The position in the value parameter list. FunctionHolder mode 28 uses it to find the
     * matching parameter on another member.
     */
    public final int index;
    public final KotlinType type;
    public final AnnotationList annotations;
    public final KotlinType varargElementType;

    public JavaAnnotation(int index, KotlinType type, AnnotationList annotations, KotlinType varargElementType) {
        this.index = index;
        this.type = type;
        this.annotations = annotations;
        this.varargElementType = varargElementType;
    }

    @Override
    public AnnotationList getAnnotations() {
        return annotations;
    }

    @Override
    public KotlinType getType() {
        return type;
    }
}
