/*
 * Wraps the map of default qualifiers that SignatureBuilder hands to each TypeInfo it collects.
 */
package unnamed;

import java.util.Map;

public class DefaultQualifiers {
    /** ValueUsage to DefaultQualifier. */
    public final Map byUsage;

    public DefaultQualifiers(Map byUsage) {
        this.byUsage = byUsage;
    }
}
