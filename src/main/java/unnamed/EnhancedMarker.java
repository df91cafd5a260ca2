/*
 * An empty class with no members; its instances carry identity only.
 */
package unnamed;

public class EnhancedMarker {}
