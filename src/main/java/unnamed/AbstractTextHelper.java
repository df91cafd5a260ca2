/*
 * Declares an abstract TypeMapper subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTextHelper extends TypeMapper {}
