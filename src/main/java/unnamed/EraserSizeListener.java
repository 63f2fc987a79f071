package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

/**
 * Keeps brushSize in step with the slider and mirrors the value onto brushSizeBar.
 * EraserBrushSizeListener does the same for the secondary bar.
 */
public class EraserSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_ImageEraser eraser;

    public EraserSizeListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.eraser.brushSize = progress;
        this.eraser.updateBrushSize();
        this.eraser.brushSizeBar.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
