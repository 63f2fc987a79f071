package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

/**
 * The flip icon's handler: lifting the touch mirrors the current sticker left to right.
 */
public class StickerFlipHandler extends StickerTouchHandler {
    @Override
    public int getTouchAction() {
        // Returns the view's own constant, so the handler and the view stay in step.
        return Custom_StickerView.FLIP_HORIZONTALLY;
    }
}
