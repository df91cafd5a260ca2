/*
 * An element node for functions that inherits the empty user-data and parameter defaults.
 */
package unnamed;

public interface FunctionNode extends ElementNode {}
