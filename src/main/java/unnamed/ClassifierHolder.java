/*
 * Marker type for declarations; ClassifierRef implements it and returns itself.
 */
package unnamed;

public interface ClassifierHolder {}
