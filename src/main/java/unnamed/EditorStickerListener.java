/*
 * Receives sticker events from Custom_StickerView for the image editor. Every callback is empty,
 * so touches, selection, changes, deletion, flips and double taps on stickers trigger nothing in
 * the editor. The stored editor reference is never read here.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

public class EditorStickerListener implements Custom_StickerView.StickerViewListener {
    public final Activity_ImageEditor editor;

    public EditorStickerListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onTouchDown(Sticker sticker) {
    }

    @Override
    public void onTouchUp(Sticker sticker) {
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
    }

    @Override
    public void onStickerChanged(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override
    public void onStickerFlip(Sticker sticker) {
    }

    @Override
    public void onStickerDoubleTap(Sticker sticker) {
    }

    @Override
    public void onTouchMove(Sticker sticker) {
    }
}
