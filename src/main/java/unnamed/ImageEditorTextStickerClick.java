/*
 * Gets the editor ready for text sticker entry, then opens Activity_TextSticker for a result with
 * request code 6. The magic, HDR and brush panels are hidden, and magic brush touch is switched
 * off. When the main image container exists, the editor captures it into mainBitmap, shows that
 * capture in brushImage and removes drawingView. The vignette view is then hidden.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_TextSticker;

public class ImageEditorTextStickerClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorTextStickerClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.magicList.setVisibility(View.GONE);
        editor.hdrPanel.setVisibility(View.GONE);
        editor.brushPanel.setVisibility(View.GONE);
        // magicBrushView may not have been created yet, so it is only switched off when present;
        // the flag is passed as the string "false".
        if (editor.magicBrushView != null) {
            editor.magicBrushView.setIs_touch("false");
        }
        // Render before removing drawingView so the current strokes end up in mainBitmap.
        if (editor.mainImageContainer != null) {
            // mainBitmap is static, so this capture replaces the image that every reader of
            // Activity_ImageEditor.mainBitmap sees.
            Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(editor, editor.mainImageContainer);
            editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
            editor.mainImageContainer.removeView(editor.drawingView);
        }
        editor.vignetteView.setVisibility(View.GONE);
        Intent intent = new Intent(editor.getApplicationContext(), Activity_TextSticker.class);
        editor.startActivityForResult(intent, 6);
    }
}
