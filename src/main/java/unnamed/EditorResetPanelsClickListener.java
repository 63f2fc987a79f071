package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Returns the editor to its main menu. The main menu bar and layout are shown, and the sub-menu
 * and every feature panel are hidden.
 */
public class EditorResetPanelsClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorResetPanelsClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.panelContainer.setVisibility(View.VISIBLE);
        this.editor.mainMenuPanel.setVisibility(View.VISIBLE);
        this.editor.mainMenuBar.setVisibility(View.VISIBLE);
        this.editor.subMenuLayout.setVisibility(8);
        this.editor.mainMenuLayout.setVisibility(View.VISIBLE);
        this.editor.subMenuBar.setVisibility(8);
        this.editor.framePanel.setVisibility(8);
        this.editor.effectPanel.setVisibility(8);
        this.editor.adjustPanel.setVisibility(8);
        this.editor.textPanel.setVisibility(8);
        this.editor.overlayPanel.setVisibility(8);
        this.editor.previewPanel.setVisibility(8);
        if (this.editor.touchView != null) {
            this.editor.touchView.setIs_touch("false");
        }
        if (this.editor.editorFrame != null) {
            // Before the overlay is detached, the frame is flattened into resultBitmap and shown
            // as the main image.
            Activity_ImageEditor.resultBitmap = Activity_ImageEditor.getFrameBitmap(this.editor, this.editor.editorFrame);
            this.editor.mainImage.setImageBitmap(Activity_ImageEditor.resultBitmap);
            this.editor.editorFrame.removeView(this.editor.overlayView);
        }
        this.editor.previewImage.setVisibility(8);
    }
}
