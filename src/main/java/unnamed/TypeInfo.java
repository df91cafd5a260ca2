package unnamed;

/**
 * One position of a type: the type there (null for a star), the type parameter that it fills and
 * the defaults in force.
 */
public class TypeInfo {
    public final TypeProjection type;
    public final TypeRef typeParameter;
    public final DefaultQualifiers defaults;

    public TypeInfo(TypeProjection type, TypeRef typeParameter, DefaultQualifiers defaults) {
        this.type = type;
        this.typeParameter = typeParameter;
        this.defaults = defaults;
    }
}
