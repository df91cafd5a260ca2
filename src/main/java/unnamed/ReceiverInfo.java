/*
 * Gives the type of a receiver; JavaAnnotation implements it.
 */
package unnamed;

public interface ReceiverInfo {
    KotlinType getType();
}
