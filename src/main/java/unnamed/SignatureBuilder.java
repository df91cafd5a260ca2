/*
 * Flattens a type into its positions and derives nullability from type parameter bounds.
 * collectTypeInfos walks the type in pre-order and pairs each position with the type parameter it
 * fills and with the context's default qualifiers. That order is the index order that DefaultValue
 * entries rely on. A flexible type counts as having unknown nullability.
 */
package unnamed;

import java.util.ArrayList;

public class SignatureBuilder {
    public final ElementNode container;
    public final boolean covariant;
    public final ContextHolder context;
    public final ValueUsage usage;
    public final boolean typeParameterBounds;

    public SignatureBuilder(ElementNode container, boolean covariant, ContextHolder context, ValueUsage usage, boolean typeParameterBounds) {
        this.container = container;
        this.covariant = covariant;
        this.context = context;
        this.usage = usage;
        this.typeParameterBounds = typeParameterBounds;
    }

    /**
     * The positions of the type in pre-order: the type, then each argument's positions in turn.
     */
    public ArrayList collectTypeInfos(TypeProjection type) {
        ArrayList infos = new ArrayList();
        collect(type, null, infos);
        return infos;
    }

    private void collect(TypeProjection type, TypeRef typeParameter, ArrayList infos) {
        infos.add(new TypeInfo(type, typeParameter, context.defaults));
        // A null projection, or star, still gets its own position but has no arguments to walk.
        if (type != null) {
            KotlinType kotlinType = (KotlinType) type;
            for (int i = 0; i < kotlinType.arguments.size(); i++) {
                // Argument i fills type parameter i of the classifier, so the constructor must be
                // a ClassifierRef whenever there are arguments. For example, Map<String,
                // List<Int>> gives positions Map, String, List and Int at indexes 0 to 3.
                collect((TypeProjection) kotlinType.arguments.get(i), (TypeRef) ((ClassifierRef) kotlinType.constructor).typeParameters.get(i), infos);
            }
        }
    }

    /**
     * NOT_NULL when a bound is not nullable, NULLABLE when every bound is, null with no bounds.
     */
    public static NullabilityQualifier qualifierOf(TypeRef typeParameter) {
        // Starts false when there are no bounds, so an unbounded parameter yields null.
        boolean allNullable = !typeParameter.upperBounds.isEmpty();
        for (Object bound : typeParameter.upperBounds) {
            Nullability nullability = nullabilityOf((KotlinType) bound);
            if (nullability == Nullability.NOT_NULL) {
                return new NullabilityQualifier(Nullability.NOT_NULL, false);
            }
            // A flexible bound gives null nullability, which clears allNullable.
            allNullable &= nullability == Nullability.NULLABLE;
        }
        return allNullable ? new NullabilityQualifier(Nullability.NULLABLE, false) : null;
    }

    /** Null for a flexible type. */
    public static Nullability nullabilityOf(TypeProjection type) {
        if (type instanceof FlexibleType) {
            return null;
        }
        return ((KotlinType) type).markedNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;
    }
}
