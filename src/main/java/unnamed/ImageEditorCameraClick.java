package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Camera button of the editor; the capture flow itself is run by the editor.
 */
public class ImageEditorCameraClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorCameraClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // accessOpenCamera is static and receives the editor this listener was created with.
        Activity_ImageEditor.accessOpenCamera(editor);
    }
}
