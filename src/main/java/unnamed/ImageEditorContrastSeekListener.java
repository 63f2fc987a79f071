/*
 * On every seek-bar change, passes raw progress unchanged to the editor's red-gain filter and
 * stores the returned bitmap as the editor's filteredBitmap. That same stored bitmap is then
 * pushed to the preview view, so the field and the preview match.
 */
package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorContrastSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final Activity_ImageEditor imageEditor;

    public ImageEditorContrastSeekListener(Activity_ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.imageEditor.filteredBitmap = Activity_ImageEditor.accessApplyRedGain(this.imageEditor, progress);
        this.imageEditor.filterPreview.setFilterProgress(this.imageEditor.filteredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
