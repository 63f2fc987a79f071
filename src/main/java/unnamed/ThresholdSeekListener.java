/*
 * Seek bar handler that stores the slider value as the eraser's threshold on every change.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {

    public ThresholdSeekListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Offset by 1, so progress 0 stores 1 and progress 49 stores 50.
        eraser.threshold = progress + 1;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
