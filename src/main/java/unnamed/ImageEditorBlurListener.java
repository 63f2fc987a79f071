package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Blur slider of the editor: each move blurs the kept background picture by the new progress and
 * sets the result as the background image's background.
 */
public class ImageEditorBlurListener implements SeekBar.OnSeekBarChangeListener {

    public final Activity_ImageEditor editor;

    public ImageEditorBlurListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Without a base bitmap there is nothing to adjust. Each change recomputes from
        // backgroundBitmap, not the last result, so adjustments never accumulate across moves.
        if (editor.backgroundBitmap != null) {
            Bitmap adjusted = BitmapAdjuster.blur(this.editor.backgroundBitmap, progress);
            // Building the drawable with the editor's resources gives it the screen's density.
            BitmapDrawable backgroundDrawable = new BitmapDrawable(this.editor.getResources(), adjusted);
            editor.backgroundImage.setBackground(backgroundDrawable);
        }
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
