/*
 * Marker interface with no methods; TypeCheckerImpl implements it for equality.
 */
package unnamed;

public interface SubtypeChecker {}
