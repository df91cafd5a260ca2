/*
 * Three border line styles: solid, dotted and dashed; declaration order fixes their ordinals.
 */
package unnamed;

public enum BorderStyle {
    SOLID, DOTTED, DASHED
}
