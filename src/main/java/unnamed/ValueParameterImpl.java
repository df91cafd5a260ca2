package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A Java property; source is its getter, and a property with no getter is field-like.
 */
public class ValueParameterImpl extends ClassNodeWrapper implements PropertyNode, ValueParameterNode {
    public final SourceParameter source;

    public ValueParameterImpl(String name, ClassifierRef container, AnnotationList annotations, JavaAnnotation receiver, List valueParameters, KotlinType returnType, int kind, Collection overridden, SourceParameter source) {
        super(name, container, annotations, receiver, valueParameters, returnType, kind, overridden);
        this.source = source;
    }
}
