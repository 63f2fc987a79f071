/*
 * Switches the editor to the panelLay2/panelLay3 layout, with closePanel shown and mainScroll
 * hidden, and closes every other tool panel. Unlike the toggle listeners it has no branch, so
 * every click sets the same visibilities and then flattens and detaches the overlay.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class EditorResetPanelsClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorResetPanelsClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // bottomBar is always made visible here, while the toggle listeners hide it when their own
        // panel closes.
        this.editor.bottomBar.setVisibility(View.VISIBLE);
        this.editor.panelLay3.setVisibility(View.VISIBLE);
        this.editor.closePanel.setVisibility(View.VISIBLE);
        this.editor.mainScroll.setVisibility(View.GONE);
        this.editor.panelLay2.setVisibility(View.VISIBLE);
        this.editor.stickerPanel.setVisibility(View.GONE);
        this.editor.stickerList.setVisibility(View.GONE);
        this.editor.filterList.setVisibility(View.GONE);
        this.editor.hdrPanel.setVisibility(View.GONE);
        this.editor.magicList.setVisibility(View.GONE);
        this.editor.brushPanel.setVisibility(View.GONE);
        this.editor.vignettePanel.setVisibility(View.GONE);
        // Like every panel switch in these listeners, this sets is_touch to "false" on
        // magicBrushView when that view exists.
        if (this.editor.magicBrushView != null) {
            this.editor.magicBrushView.setIs_touch("false");
        }
        if (this.editor.mainImageContainer != null) {
            // Before the overlay is detached, the frame is flattened into mainBitmap and shown
            // as the main image.
            Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(this.editor, this.editor.mainImageContainer);
            this.editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
            this.editor.mainImageContainer.removeView(this.editor.drawingView);
        }
        this.editor.vignetteView.setVisibility(View.GONE);
    }
}
