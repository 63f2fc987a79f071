package unnamed;

import android.util.Log;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

/**
 * Runs after a flood fill to restore the eraser controls.
 */
public class EraserUpdateRunnable implements Runnable {

    public EraserUpdateRunnable(FloodFillRunnable task) {
        this.task = task;
    }

    public final FloodFillRunnable task;

    @Override
    public void run() {
        Log.e("async", "handler");
        // The tool options come back only in tool mode 4.
        if (this.task.eraser.selectedMode == 4) {
            this.task.eraser.toolOptionsLayout.setVisibility(View.VISIBLE);
        }
        this.task.eraser.actionButton.setEnabled(true);
        // Window flag 16 is cleared last, after the button is enabled again.
        this.task.eraser.getWindow().clearFlags(16);
    }

}
