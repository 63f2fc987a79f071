/*
 * Base touch handler for sticker handles. Down and move do nothing, and on release it asks the
 * sticker view to apply the action code that each subclass returns from getTouchAction.
 */
package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

public abstract class StickerTouchHandler implements StickerTouchCallback {
    public abstract int getTouchAction();

    @Override
    public void onTouchDown(Custom_StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchMove(Custom_StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchUp(Custom_StickerView stickerView, MotionEvent event) {
        stickerView.applyAction(getTouchAction());
    }
}
