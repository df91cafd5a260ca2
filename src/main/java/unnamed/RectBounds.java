/*
 * Wraps an Android Rect as the bounds value that BoundsResult carries.
 */
package unnamed;

import android.graphics.Rect;

public class RectBounds {
    public final Rect rect;

    public RectBounds(Rect rect) {
        this.rect = rect;
    }
}
