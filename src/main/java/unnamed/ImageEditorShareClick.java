/*
 * Follows the same save path as export: a new SaveImageTask of this editor executed with an empty
 * File array.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

import java.io.File;

public class ImageEditorShareClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorShareClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // editor.new is needed because SaveImageTask is an inner class tied to this editor.
        editor.new SaveImageTask().execute(new File[0]);
    }
}
