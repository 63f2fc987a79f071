/*
 * Runnable that stores a sticker view, a sticker and an action, and passes the sticker and action
 * to addStickerImmediately when run, so the add can be queued and carried out later.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;

public class StickerDispatchTask implements Runnable {

    public final Custom_StickerView stickerView;
    public final Sticker sticker;
    /**
     * The action is passed on unchanged; addStickerImmediately decides what it means.
     */
    public final int action;

    public StickerDispatchTask(Custom_StickerView stickerView, Sticker sticker, int action) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.action = action;
    }

    @Override
    public void run() {
        stickerView.addStickerImmediately(sticker, action);
    }
}
