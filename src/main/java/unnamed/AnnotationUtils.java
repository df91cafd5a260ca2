/*
 * Reads a name, a nickname target and a report level out of annotation objects, each cast to
 * ValueArgument. It turns a name into a NullabilityQualifier by looking it up in the nullable and
 * not-null sets of QualifierNames.
 */
package unnamed;

/**
 * Reads ValueArguments.
 */
public class AnnotationUtils {
    public final ModeHolder owner;

    public AnnotationUtils(ModeHolder owner) {
        this.owner = owner;
    }

    public static AnnotationName nameOf(Object annotation) {
        return ((ValueArgument) annotation).name;
    }

    public NullabilityQualifier qualifierFor(Object annotation, Boolean forWarning) {
        AnnotationName name = nameOf(annotation);
        // A name in neither set yields null, so annotations that are not nullability markers
        // produce no qualifier.
        Nullability nullability = QualifierNames.NULLABLE.contains(name) ? Nullability.NULLABLE : QualifierNames.NOT_NULL.contains(name) ? Nullability.NOT_NULL : null;
        return nullability != null ? new NullabilityQualifier(nullability, forWarning) : null;
    }

    public Object resolveQualifierAnnotation(Object annotation) {
        return ((ValueArgument) annotation).nicknameFor;
    }

    public ReportLevel reportLevelOf(Object annotation) {
        return ((ValueArgument) annotation).level;
    }
}
