/*
 * Passes seek bar moves to the vignette view as a feather value. Only progress changes are used;
 * the touch start and stop hooks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorFeatherListener implements SeekBar.OnSeekBarChangeListener {

    public final Activity_ImageEditor editor;

    public ImageEditorFeatherListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by the float 100.0f keeps the fraction, so progress 25 becomes 0.25 where
        // integer division would give 0.
        editor.vignetteView.setVignetteFeather(progress / 100.0f);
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
