/*
 * Performs one flood-fill erase. It refreshes the threshold if it changed and fills from the last
 * touch point, starting from that pixel's colour. When the fill took effect, it applies the
 * result, records a history step and updates the undo and redo buttons. EraserUpdateRunnable is
 * then scheduled 100 ms later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class FloodFillRunnable implements Runnable {

    public FloodFillRunnable(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;

    @Override
    public void run() {
        if (this.eraser.thresholdChanged) {
            Log.e("async", "exceute for thresold change");
            this.eraser.updateThreshold();
        }
        Bitmap bitmap = this.eraser.sourceBitmap;
        Point point = new Point(this.eraser.touchX, this.eraser.touchY);
        // getPixel requires touchX and touchY to lie inside sourceBitmap; otherwise it throws
        // IllegalArgumentException.
        Activity_ImageEraser.floodFill(
                this.eraser,
                bitmap,
                point,
                this.eraser.sourceBitmap.getPixel(this.eraser.touchX, this.eraser.touchY),
                0);
        if (this.eraser.floodApplied) {
            Log.e("come from", "apply flood with progressbar");
            Activity_ImageEraser.applyFloodResult(this.eraser);
            this.eraser.pushHistory();
            // A new step makes undo available and redo unavailable.
            this.eraser.undoButton.setEnabled(true);
            this.eraser.redoButton.setEnabled(false);
        }
        // new Handler() binds to the looper of the thread running this task, so that thread must
        // have one.
        new Handler().postDelayed(new EraserUpdateRunnable(this), 100);
    }

}
