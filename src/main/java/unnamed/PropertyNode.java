/*
 * Marker type for properties; DescriptorUtils casts it to ValueParameterImpl.
 */
package unnamed;

public interface PropertyNode {}
