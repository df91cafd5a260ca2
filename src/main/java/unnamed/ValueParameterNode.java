/*
 * Marker interface with no methods; ValueParameterImpl implements it.
 */
package unnamed;

public interface ValueParameterNode {}
