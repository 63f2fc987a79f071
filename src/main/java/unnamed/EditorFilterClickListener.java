package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Steps the filter values and applies them. Unlike the panel toggles, it leaves panelContainer and
 * the adjust and effect panels as they are.
 */
public class EditorFilterClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorFilterClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Both values go through adjustFilterValue, but only filterProgress is passed on to
        // filterView.
        this.editor.filterProgress = this.editor.adjustFilterValue(this.editor.filterProgress);
        this.editor.filterLevel = this.editor.adjustFilterValue(this.editor.filterLevel);
        this.editor.filterView.setFilterProgress(this.editor.filterProgress);
        this.editor.textPanel.setVisibility(8);
        this.editor.overlayPanel.setVisibility(8);
        this.editor.previewPanel.setVisibility(8);
        if (this.editor.touchView != null) {
            this.editor.touchView.setIs_touch("false");
        }
        if (this.editor.editorFrame != null) {
            Activity_ImageEditor.resultBitmap = Activity_ImageEditor.getFrameBitmap(this.editor, this.editor.editorFrame);
            this.editor.mainImage.setImageBitmap(Activity_ImageEditor.resultBitmap);
            this.editor.editorFrame.removeView(this.editor.overlayView);
        }
        this.editor.previewImage.setVisibility(8);
    }
}
