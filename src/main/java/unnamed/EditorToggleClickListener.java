/*
 * Toggles the vignette panel together with vignetteView, the image that previews it. toggleLayer
 * captures the container before deciding, so when the panel opens, vignetteView receives the
 * freshly flattened mainBitmap. onClick only calls toggleLayer.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class EditorToggleClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorToggleClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final void toggleLayer() {
        // Render the current frame into the shared result bitmap and drop the overlay
        if (this.editor.mainImageContainer != null) {
            Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(this.editor, this.editor.mainImageContainer);
            this.editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
            this.editor.mainImageContainer.removeView(this.editor.drawingView);
        }
        // This check runs after the capture, so the frame is flattened and the overlay removed
        // whether the panel is opening or closing.
        if (this.editor.vignettePanel.getVisibility() == View.VISIBLE) {
            // Closing hides the container, panel and preview image together.
            this.editor.bottomBar.setVisibility(View.GONE);
            this.editor.vignettePanel.setVisibility(View.GONE);
            this.editor.vignetteView.setVisibility(View.GONE);
        } else {
            // If mainImageContainer was null the capture above was skipped, and the preview shows
            // whatever mainBitmap already held, possibly an older frame.
            this.editor.vignetteView.setImageBitmap(Activity_ImageEditor.mainBitmap);
            this.editor.vignetteView.setVisibility(View.VISIBLE);
            this.editor.bottomBar.setVisibility(View.VISIBLE);
            this.editor.vignettePanel.setVisibility(View.VISIBLE);
            // Opening the vignette panel hides brushPanel, magicList, filterList, stickerList,
            // panelLay3 and hdrPanel, so only one tool panel stays visible at a time.
            this.editor.brushPanel.setVisibility(View.GONE);
            this.editor.magicList.setVisibility(View.GONE);
            this.editor.filterList.setVisibility(View.GONE);
            this.editor.stickerList.setVisibility(View.GONE);
            this.editor.panelLay3.setVisibility(View.GONE);
            this.editor.hdrPanel.setVisibility(View.GONE);
        }
        if (this.editor.magicBrushView != null) {
            // Runs on both branches, so touch on magicBrushView is switched off whether the preview
            // opens or closes.
            this.editor.magicBrushView.setIs_touch("false");
        }
    }

    @Override
    public void onClick(View view) {
        toggleLayer();
    }
}
