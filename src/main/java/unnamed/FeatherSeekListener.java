package unnamed;

import android.util.Log;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageFeather;

public class FeatherSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_ImageFeather feather;

    public FeatherSeekListener(Activity_ImageFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // featherSize is one above the progress, so progress 0 gives size 1.
        this.feather.featherSize = progress + 1;
        Log.e("Dataa", "" + this.feather.featherSize);
        this.feather.imageView.setImageBitmap(this.feather.featherBitmap(this.feather.sourceBitmap, progress));
        // Computed from sourceBitmap like the preview, so each change starts again from the
        // unfeathered source rather than from the previous result.
        Activity_ImageFeather.resultBitmap = this.feather.featherBitmap(this.feather.sourceBitmap, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
