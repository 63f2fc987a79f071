package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Forwards the click to the editor's static accessToggleMagicPanel, passing the editor instance itself.
 */
public class EditorActionClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorActionClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Activity_ImageEditor.accessToggleMagicPanel(this.editor);
    }
}
