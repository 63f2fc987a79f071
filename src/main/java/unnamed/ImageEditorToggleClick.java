package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Toggles the sticker panel. If it is showing, hide it and its bar; otherwise show it with the tab
 * and tool panels, and hide every other editing panel.
 */
public class ImageEditorToggleClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorToggleClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (editor.stickerList.getVisibility() == View.VISIBLE) {
            editor.bottomBar.setVisibility(View.GONE);
            editor.stickerList.setVisibility(View.GONE);
        } else {
            editor.stickerPanel.setVisibility(View.VISIBLE);
            editor.mainScroll.setVisibility(View.GONE);
            editor.bottomBar.setVisibility(View.VISIBLE);
            editor.closePanel.setVisibility(View.VISIBLE);
            editor.stickerList.setVisibility(View.VISIBLE);
            editor.filterList.setVisibility(View.GONE);
            editor.panelLay3.setVisibility(View.GONE);
            editor.vignettePanel.setVisibility(View.GONE);
            editor.magicList.setVisibility(View.GONE);
            editor.hdrPanel.setVisibility(View.GONE);
            editor.brushPanel.setVisibility(View.GONE);
        }
        if (editor.magicBrushView != null) {
            editor.magicBrushView.setIs_touch("false");
        }
        // Flatten the overlay into mainBitmap before removing drawingView. That way the strokes
        // drawn so far are part of the image shown in brushImage.
        if (editor.mainImageContainer != null) {
            Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(editor, editor.mainImageContainer);
            editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
            editor.mainImageContainer.removeView(editor.drawingView);
        }
        editor.vignetteView.setVisibility(View.GONE);
    }
}
