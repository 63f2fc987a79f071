/*
 * Passes each click straight to the editor's onBackPressed, so this button runs the same handling
 * as the system back key.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class EditorBackClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorBackClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.onBackPressed();
    }
}
