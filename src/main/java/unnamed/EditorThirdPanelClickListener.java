package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Toggles the adjust panel and hides the others when it opens. It does the same touch reset and
 * frame capture as the effect panel toggle.
 */
public class EditorThirdPanelClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorThirdPanelClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (this.editor.adjustPanel.getVisibility() == View.VISIBLE) {
            this.editor.panelContainer.setVisibility(8);
            this.editor.adjustPanel.setVisibility(8);
        } else {
            this.editor.panelContainer.setVisibility(View.VISIBLE);
            this.editor.adjustPanel.setVisibility(View.VISIBLE);
            this.editor.framePanel.setVisibility(8);
            this.editor.effectPanel.setVisibility(8);
            this.editor.mainMenuPanel.setVisibility(8);
            this.editor.textPanel.setVisibility(8);
            this.editor.overlayPanel.setVisibility(8);
            this.editor.previewPanel.setVisibility(8);
        }
        if (this.editor.touchView != null) {
            this.editor.touchView.setIs_touch("false");
        }
        if (this.editor.editorFrame != null) {
            // Captured while the overlay is still attached. removeView then detaches it.
            Activity_ImageEditor.resultBitmap = Activity_ImageEditor.getFrameBitmap(this.editor, this.editor.editorFrame);
            this.editor.mainImage.setImageBitmap(Activity_ImageEditor.resultBitmap);
            this.editor.editorFrame.removeView(this.editor.overlayView);
        }
        this.editor.previewImage.setVisibility(8);
    }
}
