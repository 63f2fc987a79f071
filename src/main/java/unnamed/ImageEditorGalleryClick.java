package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Gallery button of the editor; the pick flow itself is run by the editor.
 */
public class ImageEditorGalleryClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorGalleryClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // accessOpenGallery is static, so the editor this listener holds is passed explicitly.
        Activity_ImageEditor.accessOpenGallery(editor);
    }
}
