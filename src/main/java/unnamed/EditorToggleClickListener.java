package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Toggles the full-screen preview panel, and hides every other editor panel when opening it.
 */
public class EditorToggleClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorToggleClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void toggleLayer() {
        // Render the current frame into the shared result bitmap and drop the overlay
        if (this.editor.editorFrame != null) {
            // Captured before removeView, so it is taken while the overlay is still a child of the
            // frame. The preview below shows this same bitmap.
            Activity_ImageEditor.resultBitmap = Activity_ImageEditor.getFrameBitmap(this.editor, this.editor.editorFrame);
            this.editor.mainImage.setImageBitmap(Activity_ImageEditor.resultBitmap);
            this.editor.editorFrame.removeView(this.editor.overlayView);
        }
        if (this.editor.previewPanel.getVisibility() == View.VISIBLE) {
            // 8 is View.GONE. Closing hides the container, panel and preview image together.
            this.editor.panelContainer.setVisibility(8);
            this.editor.previewPanel.setVisibility(8);
            this.editor.previewImage.setVisibility(8);
        } else {
            this.editor.previewImage.setImageBitmap(Activity_ImageEditor.resultBitmap);
            this.editor.previewImage.setVisibility(View.VISIBLE);
            this.editor.panelContainer.setVisibility(View.VISIBLE);
            this.editor.previewPanel.setVisibility(View.VISIBLE);
            this.editor.overlayPanel.setVisibility(8);
            this.editor.textPanel.setVisibility(8);
            this.editor.effectPanel.setVisibility(8);
            this.editor.framePanel.setVisibility(8);
            this.editor.mainMenuPanel.setVisibility(8);
            this.editor.adjustPanel.setVisibility(8);
        }
        if (this.editor.touchView != null) {
            // Runs on both branches, so touch on touchView is switched off whether the preview
            // opens or closes.
            this.editor.touchView.setIs_touch("false");
        }
    }

    @Override
    public void onClick(View view) {
        toggleLayer();
    }
}
