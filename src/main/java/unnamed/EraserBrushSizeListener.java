/*
 * Keeps the eraser brush size in step with a slider. Each progress change stores the value in
 * brushSize, applies it through updateBrushSize and mirrors it onto brushSizeBarSecondary.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserBrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_ImageEraser eraser;

    public EraserBrushSizeListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.eraser.brushSize = progress;
        this.eraser.updateBrushSize();
        // If that bar mirrors back, the exchange stops, because setProgress with an unchanged
        // value reports no change.
        this.eraser.brushSizeBarSecondary.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
