package unnamed;

import android.content.Intent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_TextSticker;

/**
 * Hides the adjustment panels and flattens any overlay edits. It then opens the text sticker
 * screen with request code 6, which identifies its result in onActivityResult.
 */
public class ImageEditorTextStickerClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorTextStickerClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.textPanel.setVisibility(View.GONE);
        editor.brightnessPanel.setVisibility(View.GONE);
        editor.featherPanel.setVisibility(View.GONE);
        if (editor.animationState != null) {
            editor.animationState.setIs_touch("false");
        }
        // Render before removing paintView so the current strokes end up in editedBitmap.
        if (editor.overlayLayout != null) {
            Activity_ImageEditor.editedBitmap = Activity_ImageEditor.renderLayout(editor, editor.overlayLayout);
            editor.imageView.setImageBitmap(Activity_ImageEditor.editedBitmap);
            editor.overlayLayout.removeView(editor.paintView);
        }
        editor.gpuImageView.setVisibility(View.GONE);
        Intent intent = new Intent(editor.getApplicationContext(), Activity_TextSticker.class);
        editor.startActivityForResult(intent, 6);
    }
}
