package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorResetClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorResetClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Clear backgroundBitmap first; ImageEditorBlurListener does nothing while it is null.
        // The seek bar is then zeroed and disabled.
        editor.backgroundBitmap = null;
        editor.backgroundImage.setBackground(null);
        editor.blurSeek.setProgress(0);
        editor.blurSeek.setEnabled(false);
    }
}
