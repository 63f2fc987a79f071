package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Toggles the effect panel. Opening it hides every other panel, so only one is shown at a time.
 */
public class EditorSecondPanelClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorSecondPanelClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        togglePanelSecond();
    }

    public final void togglePanelSecond() {
        if (this.editor.effectPanel.getVisibility() == View.VISIBLE) {
            this.editor.panelContainer.setVisibility(8);
            this.editor.effectPanel.setVisibility(8);
        } else {
            this.editor.panelContainer.setVisibility(View.VISIBLE);
            this.editor.effectPanel.setVisibility(View.VISIBLE);
            this.editor.framePanel.setVisibility(8);
            this.editor.mainMenuPanel.setVisibility(8);
            this.editor.adjustPanel.setVisibility(8);
            this.editor.textPanel.setVisibility(8);
            this.editor.overlayPanel.setVisibility(8);
            this.editor.previewPanel.setVisibility(8);
        }
        // The touch reset and frame capture below run whether the panel opens or closes.
        if (this.editor.touchView != null) {
            this.editor.touchView.setIs_touch("false");
        }
        if (this.editor.editorFrame != null) {
            // Captured before the overlay view is detached, and the result becomes the main image.
            Activity_ImageEditor.resultBitmap = Activity_ImageEditor.getFrameBitmap(this.editor, this.editor.editorFrame);
            this.editor.mainImage.setImageBitmap(Activity_ImageEditor.resultBitmap);
            this.editor.editorFrame.removeView(this.editor.overlayView);
        }
        this.editor.previewImage.setVisibility(8);
    }
}
