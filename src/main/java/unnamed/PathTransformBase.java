/*
 * Base for applying a matrix to a path; subclasses get a reusable Matrix instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformBase {
    protected final Matrix matrix = new Matrix();

    public abstract void applyTransform(Matrix m, Path p);
}
