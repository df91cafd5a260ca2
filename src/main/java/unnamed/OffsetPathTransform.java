package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class OffsetPathTransform extends PathTransformBase {
    public float offsetX;
    public float offsetY;

    @Override
    public final void applyTransform(Matrix m, Path p) {
        // map the path back to untransformed coordinates before adding the line
        final Matrix mi = this.matrix;
        // Writes the inverse of m into the reused field matrix. A non-invertible m leaves that
        // matrix as it was.
        m.invert(mi);
        p.transform(mi);
        p.lineTo(offsetX, offsetY);
        // reapply any transforms
        p.transform(m);
    }
}
