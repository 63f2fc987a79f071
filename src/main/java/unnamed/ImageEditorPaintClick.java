/*
 * Opens a custom colour picker over the image editor, with an alpha slider and black preselected.
 */
package unnamed;

import android.graphics.Color;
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
        options.setDialogType(ColorPickerDialog.TYPE_CUSTOM);
        // The library reports the chosen colour together with this dialog id, so the receiver can
        // tell this picker's result apart.
        options.setDialogId(0);
        options.setShowAlphaSlider(true);
        options.setColor(Color.BLACK);
        // Every option is set before this call, because show builds the dialog from the builder's
        // state at that moment.
        options.show(editor);
    }
}
