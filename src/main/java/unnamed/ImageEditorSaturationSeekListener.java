/*
 * Reapplies the saturation filter whenever the seek bar moves. The resulting bitmap is stored as
 * the editor's filteredBitmap and that same bitmap is pushed to the preview.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorSaturationSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Activity_ImageEditor imageEditor;

    public ImageEditorSaturationSeekListener(Activity_ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by 256.0f gives a float factor: progress 128 becomes 0.5 and 256 becomes 1.0.
        this.imageEditor.filteredBitmap = Activity_ImageEditor.accessApplySaturation(this.imageEditor, progress / 256.0f);
        this.imageEditor.filterPreview.setFilterProgress(this.imageEditor.filteredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
