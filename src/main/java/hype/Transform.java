package hype;

import android.graphics.Matrix;

/**
 * A transform of a layer's coordinates.
 */
public final class Transform {
    public final Matrix matrix;

    public Transform(Matrix matrix) {
        this.matrix = matrix;
    }

    /** This transform, then {@code next}. */
    public Transform combine(Transform next) {
        Matrix combined = new Matrix(matrix);
        combined.postConcat(next.matrix);
        return new Transform(combined);
    }
}
