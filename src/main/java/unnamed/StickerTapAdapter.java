/*
 * Touch callback that ignores down and move events and removes the view's current sticker when the
 * touch ends.
 */
package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

public class StickerTapAdapter implements StickerTouchCallback {

    @Override
    public void onTouchDown(Custom_StickerView view, MotionEvent event) {
        // Empty
    }

    @Override
    public void onTouchMove(Custom_StickerView view, MotionEvent event) {
        // Empty
    }

    @Override
    public void onTouchUp(Custom_StickerView view, MotionEvent event) {
        // Removal happens on lift, so a press that moves still removes the sticker once the finger
        // goes up.
        view.removeCurrentSticker();
    }
}
