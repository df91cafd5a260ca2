/*
 * Records whether a property getter is marked ignored and which annotations it carries;
 * getAnnotations returns that list as given, for AnnotationHolder callers.
 */
package unnamed;

/**
 * The getter of a Java property.
 */
public class SourceParameter implements ElementNode, AnnotationHolder {
    public final boolean ignored;
    public final AnnotationList annotations;

    public SourceParameter(boolean ignored, AnnotationList annotations) {
        this.ignored = ignored;
        this.annotations = annotations;
    }

    @Override
    public AnnotationList getAnnotations() {
        return annotations;
    }
}
