/*
 * Two return kinds: a writeable array or a string.
 */
package unnamed;

public enum ReturnType {
    WRITEABLE_ARRAY, STRING
}
