/*
 * Marker interface with no methods for keys into user data.
 */
package unnamed;

public interface UserDataKey {}
