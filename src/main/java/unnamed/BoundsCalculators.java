/*
 * A single shared instance, reached through get(), that reads an activity's current window bounds
 * from the current window metrics of its WindowManager.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public class BoundsCalculators {
    private static final BoundsCalculators INSTANCE = new BoundsCalculators();

    public static BoundsCalculators get() {
        return INSTANCE;
    }

    /** The activity's current window bounds. */
    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
