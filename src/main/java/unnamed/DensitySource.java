/*
 * Supplies the display density for a given activity, as a float.
 */
package unnamed;

import android.app.Activity;

public interface DensitySource {
    float densityOf(Activity activity);
}
