/*
 * Derives nullability defaults from annotations and reads flexible upper bounds. withAnnotations
 * copies the outer defaults once, on the first default-nullability annotation, and otherwise
 * returns the very context it was given.
 */
package unnamed;

import java.util.HashMap;

public class TypeEnhancement {
    /**
     * The context with the defaults that the default-nullability annotations among these give, or
     * the same context where there are none.
     */
    public static ContextHolder withAnnotations(ContextHolder context, AnnotationList annotations) {
        HashMap byUsage = null;
        for (Object annotation : annotations) {
            AnnotationName name = AnnotationUtils.nameOf(annotation);
            boolean everyUse = QualifierNames.NOT_NULL_BY_DEFAULT.equals(name);
            if (!everyUse && !QualifierNames.PARAMETERS_NOT_NULL_BY_DEFAULT.equals(name)) {
                continue;
            }
            if (byUsage == null) {
                // Copying leaves the outer context's map unchanged when entries are added below.
                byUsage = context.defaults != null ? new HashMap(context.defaults.byUsage) : new HashMap();
            }
            DefaultQualifier qualifier = new DefaultQualifier(new NullabilityQualifier(Nullability.NOT_NULL, false), everyUse);
            // The every-use annotation covers each ValueUsage, the parameter one only
            // VALUE_PARAMETER; a later match overwrites earlier entries for the same usage.
            for (ValueUsage usage : everyUse ? ValueUsage.values() : new ValueUsage[] {ValueUsage.VALUE_PARAMETER}) {
                byUsage.put(usage, qualifier);
            }
        }
        return byUsage != null ? new ContextHolder(context.components, new DefaultQualifiers(byUsage)) : context;
    }

    public static KotlinType flexibleBound(KotlinType type) {
        // A non-flexible type gives null, not the type itself.
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : null;
    }
}
