/*
 * Turns seek bar progress into the vignette view's intensity, with a centre position meaning zero.
 * The touch start and stop hooks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorVignetteListener implements SeekBar.OnSeekBarChangeListener {

    public final Activity_ImageEditor editor;

    public ImageEditorVignetteListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    /**
     * fromUser is ignored, so progress set from code updates the vignette in the same way as a
     * drag.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress to a signed intensity via (progress*2)-100: 0 gives -100, 50 gives 0,
        // 100 gives 100.
        editor.vignetteView.setVignetteIntensity((progress * 2) - 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Empty
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Empty
    }
}
