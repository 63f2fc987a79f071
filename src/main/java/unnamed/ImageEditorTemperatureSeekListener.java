package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Slider for the Temprature tab; the result is kept on the editor and shown in filterPreview.
 */
public class ImageEditorTemperatureSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_ImageEditor imageEditor;

    public ImageEditorTemperatureSeekListener(Activity_ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Raw progress goes through applyColorPreset, so the mapping lives in the editor.
        // The result is stored before the view is updated.
        this.imageEditor.filteredBitmap = Activity_ImageEditor.accessApplyColorPreset(this.imageEditor, progress);
        // fromUser is ignored, so setProgress from code also repaints the preview.
        this.imageEditor.filterPreview.setFilterProgress(this.imageEditor.filteredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
