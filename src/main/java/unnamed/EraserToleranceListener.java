/*
 * Applies the tolerance slider to the eraser only when a drag ends; progress changes during the
 * drag are ignored.
 */
package unnamed;

import android.graphics.Color;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserToleranceListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_ImageEraser eraser;

    public EraserToleranceListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only modes 3 and 4 use the tolerance; re-run them once a point has been picked
        if (this.eraser.selectedMode == 3 || this.eraser.selectedMode == 4) {
            this.eraser.threshold = seekBar.getProgress();
            // Without a picked point nothing is re-run, but threshold is still stored for the next
            // pick.
            if (this.eraser.pointSelected) {
                if (this.eraser.selectedMode == 4) {
                    // The flag is set before runAutoErase is called, so that run can read it.
                    this.eraser.thresholdChanged = true;
                    Activity_ImageEraser.runAutoErase(this.eraser);
                } else if (this.eraser.selectedMode == 3) {
                    // The colour is read from editedBitmap at touchX, touchY, which is the already
                    // edited image. getPixel throws if that point lies outside the bitmap.
                    this.eraser.eraseColor(this.eraser.editedBitmap, this.eraser.editedBitmap.getPixel(this.eraser.touchX, this.eraser.touchY), Color.TRANSPARENT);
                }
            }
        }
    }
}
