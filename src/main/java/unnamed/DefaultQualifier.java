/*
 * A default nullability qualifier paired with a flag saying whether it also applies to type
 * parameters.
 */
package unnamed;

public class DefaultQualifier {
    public final NullabilityQualifier qualifier;
    public final boolean applyToTypeParameters;

    public DefaultQualifier(NullabilityQualifier qualifier, boolean applyToTypeParameters) {
        this.qualifier = qualifier;
        this.applyToTypeParameters = applyToTypeParameters;
    }
}
