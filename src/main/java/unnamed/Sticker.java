package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * Something drawn on the sticker view. Its matrix maps the sticker's own box, 0..getWidth() by
 * 0..getHeight(), onto the view; moving, zooming, turning and flipping only change the matrix.
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    // A flip lives in the matrix too; this only keeps the corners in their on-screen order.
    public boolean flippedHorizontally;

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        // Matrix.set copies the values, so the caller's matrix stays separate from this one.
        this.matrix.set(matrix);
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * The four corners in view coordinates as x, y pairs: left-top, right-top, left-bottom,
     * right-bottom, as they look after a flip.
     */
    public float[] getMappedBoundPoints() {
        // Example: with width 100 and a flip, left is 100 and right is 0, so the pairs swap sides
        // before mapping.
        float left = flippedHorizontally ? getWidth() : 0;
        float right = getWidth() - left;
        float[] points = {left, 0, right, 0, left, getHeight(), right, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * Whether the view point x, y falls on the sticker, however it is turned.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix with no inverse, such as one with zero scale, cannot be mapped back, so the
        // sticker then contains no point.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Points on the edges count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
