/*
 * Toggles filterList in the editor. When it is visible, it and bottomBar are hidden; otherwise
 * both are shown and the other tool panels hidden. onClick only delegates to togglePanelSecond.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class EditorSecondPanelClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorSecondPanelClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        togglePanelSecond();
    }

    /**
     * After either branch, the shared tail switches off magicBrushView touch, flattens
     * mainImageContainer into mainBitmap with drawingView still attached, detaches drawingView and
     * hides vignetteView.
     */
    public final void togglePanelSecond() {
        if (this.editor.filterList.getVisibility() == View.VISIBLE) {
            this.editor.bottomBar.setVisibility(View.GONE);
            this.editor.filterList.setVisibility(View.GONE);
        } else {
            this.editor.bottomBar.setVisibility(View.VISIBLE);
            this.editor.filterList.setVisibility(View.VISIBLE);
            this.editor.stickerList.setVisibility(View.GONE);
            this.editor.panelLay3.setVisibility(View.GONE);
            this.editor.hdrPanel.setVisibility(View.GONE);
            this.editor.magicList.setVisibility(View.GONE);
            this.editor.brushPanel.setVisibility(View.GONE);
            this.editor.vignettePanel.setVisibility(View.GONE);
        }
        if (this.editor.magicBrushView != null) {
            this.editor.magicBrushView.setIs_touch("false");
        }
        // When the container is null the capture is skipped, so mainBitmap and brushImage keep
        // their previous contents.
        if (this.editor.mainImageContainer != null) {
            Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(this.editor, this.editor.mainImageContainer);
            this.editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
            this.editor.mainImageContainer.removeView(this.editor.drawingView);
        }
        this.editor.vignetteView.setVisibility(View.GONE);
    }
}
