package unnamed;

import android.view.MotionEvent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

/**
 * Zoom and rotate handler: each move rescales and turns the current sticker, and lifting reports
 * the end of the zoom.
 */
public class StickerTouchDispatcher implements StickerTouchCallback {

    @Override
    public void onTouchDown(Custom_StickerView view, MotionEvent event) {
        // Empty
    }

    @Override
    public void onTouchMove(Custom_StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onTouchUp(Custom_StickerView view, MotionEvent event) {
        // The sticker listener may be unset, so onStickerChanged is only sent when one
        // exists.
        if (view.getStickerListener() != null) {
            view.getStickerListener().onStickerChanged(view.getCurrentSticker());
        }
    }
}
