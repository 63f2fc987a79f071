package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorPaintClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorPaintClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All options are set on the HFa.l() object before a(editor) uses them.
        HFa.a options = HFa.l();
        options.c(0);
        options.b(0);
        options.a(true);
        // -16777216 equals 0xFF000000 in hex.
        options.a(-16777216);
        options.a(editor);
    }
}
