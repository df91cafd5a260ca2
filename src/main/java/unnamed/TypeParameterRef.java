/*
 * Marker interface with no methods; TypeRef implements it.
 */
package unnamed;

public interface TypeParameterRef {}
