/*
 * Gives access to a KotlinType held by the implementing object.
 */
package unnamed;

public interface TypeSupport {
    KotlinType getType();
}
