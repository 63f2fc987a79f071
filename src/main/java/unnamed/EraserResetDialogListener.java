/*
 * Dialog confirm handler that restores the eraser to its original image. It clears the history,
 * redraws the original onto the erase canvas and replaces editedBitmap with a fresh copy. It then
 * repaints and turns off undo, redo and the flood flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserResetDialogListener implements DialogInterface.OnClickListener {

    public EraserResetDialogListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.eraser.resetHistory();
        this.eraser.eraseCanvas.drawBitmap(this.eraser.originalBitmap, 0.0f, 0.0f, null);
        // The old copy is recycled to free its pixels before the reference is replaced; the null
        // check covers a first reset with no copy.
        if (this.eraser.editedBitmap != null) {
            this.eraser.editedBitmap.recycle();
            this.eraser.editedBitmap = null;
        }
        // Passing true makes the copy mutable, in the original's config.
        this.eraser.editedBitmap = this.eraser.originalBitmap.copy(this.eraser.originalBitmap.getConfig(), true);
        this.eraser.drawingView.invalidate();
        this.eraser.undoButton.setEnabled(false);
        this.eraser.redoButton.setEnabled(false);
        this.eraser.floodApplied = false;
    }

}
