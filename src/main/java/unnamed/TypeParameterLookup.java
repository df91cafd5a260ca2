package unnamed;

public class TypeParameterLookup {
    /** The type parameter that a type constructor is, or null for a class. */
    public static TypeRef parameterOf(TypeAnnotation constructor) {
        return constructor instanceof TypeRef ? (TypeRef) constructor : null;
    }
}
