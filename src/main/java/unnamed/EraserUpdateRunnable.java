/*
 * Runs after a flood fill to hand control back to the user. It shows the tool options layout again
 * when the eraser is in mode 4 and re-enables the action button.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserUpdateRunnable implements Runnable {

    public EraserUpdateRunnable(FloodFillRunnable task) {
        this.task = task;
    }

    /**
     * The eraser activity is reached through this fill task.
     */
    public final FloodFillRunnable task;

    @Override
    public void run() {
        Log.e("async", "handler");
        if (this.task.eraser.selectedMode == 4) {
            this.task.eraser.toolOptionsLayout.setVisibility(View.VISIBLE);
        }
        this.task.eraser.actionButton.setEnabled(true);
        // FLAG_NOT_TOUCHABLE is cleared last, after the button is enabled again.
        this.task.eraser.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

}
