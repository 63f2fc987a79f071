package unnamed;

import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Seek listener whose progress is offset by 150 before conversion. For example, progress 0 is
 * passed as 150 and progress 50 as 200.
 */
public class ImageEditorBrightnessSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final Activity_ImageEditor imageEditor;

    public ImageEditorBrightnessSeekListener(Activity_ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    /**
     * Runs on every progress change, whether from a drag or a setProgress call, because fromUser
     * is never checked.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar range is shifted by 150 before it is turned into a filter value
        this.imageEditor.filteredBitmap = Activity_ImageEditor.accessApplyBrightness(this.imageEditor, progress + 150);
        // The view receives the stored filteredBitmap, so the editor field and the preview always
        // agree.
        this.imageEditor.filterPreview.setFilterProgress(this.imageEditor.filteredBitmap);
    }

    /**
     * Only the value during a drag matters, so the start and end of a drag need nothing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
