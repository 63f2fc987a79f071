/*
 * A sticker that also works as a touch handle. It stores a position, a radius and a type, and
 * passes down, move and up events to an optional StickerTouchCallback set with setTouchListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

public class HandleSticker extends BaseSticker implements StickerTouchCallback {
    /**
     * borderWidth and handleRadius default to 10 and 30 and are never changed here; only the
     * radius has a getter.
     */
    public float borderWidth = 10.0f;
    public float handleRadius = 30.0f;
    public float posX;
    public float posY;
    public StickerTouchCallback touchListener;
    /**
     * The constructor always overwrites this default with its type argument.
     */
    public int type = 0;

    public HandleSticker(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    public void setPosX(float x) {
        this.posX = x;
    }

    public void setPosY(float y) {
        this.posY = y;
    }

    public void setTouchListener(StickerTouchCallback listener) {
        this.touchListener = listener;
    }

    public float getHandleRadius() {
        return this.handleRadius;
    }

    public int getType() {
        return this.type;
    }

    public float getPosX() {
        return this.posX;
    }

    public float getPosY() {
        return this.posY;
    }

    /**
     * Each of the three callbacks is a null-checked forward, so a handle without a listener
     * ignores touches instead of throwing.
     */
    @Override
    public void onTouchDown(Custom_StickerView stickerView, MotionEvent event) {
        if (this.touchListener != null) {
            this.touchListener.onTouchDown(stickerView, event);
        }
    }

    @Override
    public void onTouchMove(Custom_StickerView stickerView, MotionEvent event) {
        if (this.touchListener != null) {
            this.touchListener.onTouchMove(stickerView, event);
        }
    }

    @Override
    public void onTouchUp(Custom_StickerView stickerView, MotionEvent event) {
        if (this.touchListener != null) {
            this.touchListener.onTouchUp(stickerView, event);
        }
    }
}
