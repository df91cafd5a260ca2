/*
 * Marker interface with no methods; VarianceKind's constants implement it.
 */
package unnamed;

public interface VarianceValue {}
