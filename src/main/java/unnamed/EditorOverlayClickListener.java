package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Toggles the overlay panel. The overlay view is attached to the frame on every click and detached
 * again when the panel closes.
 */
public class EditorOverlayClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorOverlayClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // addView throws if the overlay already has a parent, as on a repeated click. The catch
        // lets the panel toggle go on anyway.
        try {
            this.editor.editorFrame.addView(this.editor.overlayView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.editor.overlayPanel.getVisibility() == View.VISIBLE) {
            this.editor.panelContainer.setVisibility(8);
            this.editor.overlayPanel.setVisibility(8);
            if (this.editor.editorFrame != null) {
                // Captured while the overlay is still attached, then shown as the main image
                // before the overlay is detached.
                Activity_ImageEditor.resultBitmap = Activity_ImageEditor.getFrameBitmap(this.editor, this.editor.editorFrame);
                this.editor.mainImage.setImageBitmap(Activity_ImageEditor.resultBitmap);
                this.editor.editorFrame.removeView(this.editor.overlayView);
            }
        } else {
            this.editor.panelContainer.setVisibility(View.VISIBLE);
            this.editor.overlayPanel.setVisibility(View.VISIBLE);
            this.editor.textPanel.setVisibility(8);
            this.editor.effectPanel.setVisibility(8);
            this.editor.framePanel.setVisibility(8);
            this.editor.mainMenuPanel.setVisibility(8);
            this.editor.adjustPanel.setVisibility(8);
            this.editor.previewPanel.setVisibility(8);
        }
        this.editor.previewImage.setVisibility(8);
        if (this.editor.touchView != null) {
            this.editor.touchView.setIs_touch("false");
        }
    }
}
