/*
 * Draws a white 3-pixel outline over the picture while the finger drags, and turns that view-space
 * rectangle into bitmap pixels on request. onTouchEvent stores the down point and rebuilds the
 * rectangle on every event, onDraw paints it over the image, and getCropRect undoes the image
 * matrix and rescales from the drawable's size to the bitmap's.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The crop screen's picture: a drag draws the crop rectangle from the touch-down point to the
 * finger.
 */
public class CropRectView extends ImageView {

    private final Paint paint = new Paint();
    private final RectF rect = new RectF();
    private float startX, startY;

    public CropRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        }
        // Min and max order the corners, so a drag up or to the left still gives positive width
        // and height.
        rect.set(Math.min(startX, event.getX()), Math.min(startY, event.getY()), Math.max(startX, event.getX()), Math.max(startY, event.getY()));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(rect, paint);
    }

    /**
     * The rectangle in the shown bitmap's pixels, kept inside it; the whole bitmap while nothing
     * inside it was dragged.
     */
    public Rect getCropRect(Bitmap bitmap) {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF mapped = new RectF(rect);
        inverse.mapRect(mapped);
        // Bridges the drawable's size and the bitmap's: a drawable 500 wide standing for a
        // 2000-wide bitmap gives scaleX 4, so a mapped left of 100 becomes pixel 400.
        float scaleX = (float) bitmap.getWidth() / getDrawable().getIntrinsicWidth();
        float scaleY = (float) bitmap.getHeight() / getDrawable().getIntrinsicHeight();
        Rect crop = new Rect(Math.round(mapped.left * scaleX), Math.round(mapped.top * scaleY), Math.round(mapped.right * scaleX), Math.round(mapped.bottom * scaleY));
        // isEmpty is tested first, so a tap with no drag never reaches intersect, which clips the
        // crop to the bitmap.
        if (crop.isEmpty() || !crop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return crop;
    }
}
