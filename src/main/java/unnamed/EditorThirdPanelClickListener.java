/*
 * Toggles hdrPanel the same way the filter listener toggles filterList. Closing hides hdrPanel and
 * bottomBar; opening shows both and hides the other tool panels.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class EditorThirdPanelClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorThirdPanelClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Visibility is the only state kept. A panel hidden by another listener counts as closed,
        // so the next click here opens it.
        if (this.editor.hdrPanel.getVisibility() == View.VISIBLE) {
            this.editor.bottomBar.setVisibility(View.GONE);
            this.editor.hdrPanel.setVisibility(View.GONE);
        } else {
            this.editor.bottomBar.setVisibility(View.VISIBLE);
            this.editor.hdrPanel.setVisibility(View.VISIBLE);
            this.editor.stickerList.setVisibility(View.GONE);
            this.editor.filterList.setVisibility(View.GONE);
            this.editor.panelLay3.setVisibility(View.GONE);
            this.editor.magicList.setVisibility(View.GONE);
            this.editor.brushPanel.setVisibility(View.GONE);
            this.editor.vignettePanel.setVisibility(View.GONE);
        }
        if (this.editor.magicBrushView != null) {
            this.editor.magicBrushView.setIs_touch("false");
        }
        // This runs on both branches. The frame is captured into mainBitmap before drawingView is
        // removed, so brush strokes become part of the shown image.
        if (this.editor.mainImageContainer != null) {
            Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(this.editor, this.editor.mainImageContainer);
            this.editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
            this.editor.mainImageContainer.removeView(this.editor.drawingView);
        }
        this.editor.vignetteView.setVisibility(View.GONE);
    }
}
