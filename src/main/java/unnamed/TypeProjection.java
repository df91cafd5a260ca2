/*
 * Marker interface with no methods for a type or a star.
 */
package unnamed;

public interface TypeProjection {}
