/*
 * Pairs a window's rectangle bounds with the display density that goes with them.
 */
package unnamed;

public class BoundsResult {
    public final RectBounds bounds;
    public final float density;

    public BoundsResult(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
