/*
 * Seek bar handler that sets the eraser's brush size from the slider and refreshes the brush and
 * its preview on every change, including changes not made by the user.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public SizeSeekListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Offset by 20: progress 0 gives size 20 and progress 30 gives 50.
        this.eraser.brushSize = progress + 20;
        this.eraser.updateBrushSize();
        this.eraser.showBrushPreview((int) eraser.brushSize, 1);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
