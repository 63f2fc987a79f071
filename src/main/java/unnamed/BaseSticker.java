/*
 * Each draw maps the canvas through the sticker's matrix, so the drawable is laid out in the
 * sticker's own coordinates, from 0,0 to its intrinsic width and height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that shows one drawable at its intrinsic size, through the sticker's matrix.
 */
public class BaseSticker extends Sticker {
    public Drawable drawable;

    public BaseSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring around concat keeps the sticker's matrix from carrying over to
        // whatever the canvas draws next.
        canvas.save();
        canvas.concat(getMatrix());
        // Bounds are set again on every draw, so the drawable always shows at its full intrinsic
        // size here.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
