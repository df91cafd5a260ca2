/*
 * Computes window bounds for an activity, with a density source supplying the density.
 */
package unnamed;

import android.app.Activity;

public interface BoundsProvider {
    BoundsResult computeWindowBounds(Activity activity, DensitySource densitySource);
}
