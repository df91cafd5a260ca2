/*
 * Marker for something that can contain members; ClassifierRef implements it.
 */
package unnamed;

public interface ContainerRef {}
