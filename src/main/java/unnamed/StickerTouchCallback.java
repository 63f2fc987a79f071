/*
 * Callback with one method per touch phase on a Custom_StickerView: down, move and up, each given
 * the view and the event.
 */
package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

public interface StickerTouchCallback {
    void onTouchDown(Custom_StickerView view, MotionEvent event);

    void onTouchMove(Custom_StickerView view, MotionEvent event);

    void onTouchUp(Custom_StickerView view, MotionEvent event);
}
