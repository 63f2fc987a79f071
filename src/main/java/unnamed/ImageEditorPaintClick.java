package unnamed;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorPaintClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorPaintClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All options are set on the builder before show(editor) uses them.
        ColorPickerDialog.Builder options = ColorPickerDialog.newBuilder();
        options.setDialogType(0);
        options.setDialogId(0);
        options.setShowAlphaSlider(true);
        // -16777216 equals 0xFF000000 in hex.
        options.setColor(-16777216);
        options.show(editor);
    }
}
