/*
 * Marker for a class reference; ClassName is the implementation shown here.
 */
package unnamed;

public interface ClassReference {}
