/*
 * Toggles the editor's brush panel. Each click first tries to attach drawingView to
 * mainImageContainer. If the panel was open, it closes the panel and bottomBar, flattens the
 * container into mainBitmap and detaches the overlay again. Otherwise it opens the panel and hides
 * the other tool panels. Either way vignetteView is hidden and touch on magicBrushView is switched
 * off.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class EditorOverlayClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorOverlayClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // addView throws if drawingView already has a parent, for example when the panel is being
        // closed and the overlay is still attached; the exception is printed and the toggle goes
        // on.
        try {
            this.editor.mainImageContainer.addView(this.editor.drawingView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.editor.brushPanel.getVisibility() == View.VISIBLE) {
            this.editor.bottomBar.setVisibility(View.GONE);
            this.editor.brushPanel.setVisibility(View.GONE);
            // The capture happens while drawingView is still attached, so its strokes end up in
            // mainBitmap before the view is removed.
            if (this.editor.mainImageContainer != null) {
                Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(this.editor, this.editor.mainImageContainer);
                this.editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
                this.editor.mainImageContainer.removeView(this.editor.drawingView);
            }
        } else {
            this.editor.bottomBar.setVisibility(View.VISIBLE);
            this.editor.brushPanel.setVisibility(View.VISIBLE);
            this.editor.magicList.setVisibility(View.GONE);
            this.editor.filterList.setVisibility(View.GONE);
            this.editor.stickerList.setVisibility(View.GONE);
            this.editor.panelLay3.setVisibility(View.GONE);
            this.editor.hdrPanel.setVisibility(View.GONE);
            this.editor.vignettePanel.setVisibility(View.GONE);
        }
        this.editor.vignetteView.setVisibility(View.GONE);
        if (this.editor.magicBrushView != null) {
            this.editor.magicBrushView.setIs_touch("false");
        }
    }
}
