package unnamed;

import java.util.ArrayList;

/**
 * A known signature: the predefined qualifiers of its parameters (DefaultValues) and return. A
 * versioned entry stands for its fallback.
 */
public class ElementInfo {
    public final String version;
    public final ElementInfo fallback;
    public final ArrayList parameters;
    public final DefaultValue returnValue;

    public ElementInfo(String version, ElementInfo fallback, ArrayList parameters, DefaultValue returnValue) {
        this.version = version;
        this.fallback = fallback;
        this.parameters = parameters;
        this.returnValue = returnValue;
    }
}
