/*
 * Naming mode passed to TypeMapper; DEFAULT is the only constant.
 */
package unnamed;

public enum NameMode {
    DEFAULT
}
