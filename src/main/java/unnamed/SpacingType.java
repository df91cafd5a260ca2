/*
 * Twelve spacing sides; tests map index 0 to LEFT, 11 to BLOCK_START.
 */
package unnamed;

public enum SpacingType {
    LEFT, TOP, RIGHT, BOTTOM, START, END, HORIZONTAL, VERTICAL, ALL, BLOCK, BLOCK_END, BLOCK_START
}
