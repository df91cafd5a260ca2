/*
 * Bundles the module components with the default qualifiers that apply in the current scope.
 */
package unnamed;

public class ContextHolder {
    public final ModuleState components;
    public final DefaultQualifiers defaults;

    public ContextHolder(ModuleState components, DefaultQualifiers defaults) {
        this.components = components;
        this.defaults = defaults;
    }
}
