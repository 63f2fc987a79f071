package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Toggles the filter panel. If it is showing, hide it and its bar; otherwise show it with the tab
 * and tool panels, and hide every other editing panel.
 */
public class ImageEditorToggleClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorToggleClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (editor.filterContainer.getVisibility() == View.VISIBLE) {
            editor.filterBar.setVisibility(View.GONE);
            editor.filterContainer.setVisibility(View.GONE);
        } else {
            editor.tabContainer.setVisibility(View.VISIBLE);
            editor.previousPanel.setVisibility(View.GONE);
            editor.filterBar.setVisibility(View.VISIBLE);
            editor.toolPanel.setVisibility(View.VISIBLE);
            editor.filterContainer.setVisibility(View.VISIBLE);
            editor.sharePanel.setVisibility(View.GONE);
            editor.cropPanel.setVisibility(View.GONE);
            editor.vignettePanel.setVisibility(View.GONE);
            editor.textPanel.setVisibility(View.GONE);
            editor.brightnessPanel.setVisibility(View.GONE);
            editor.featherPanel.setVisibility(View.GONE);
        }
        if (editor.animationState != null) {
            editor.animationState.setIs_touch("false");
        }
        // Flatten the overlay into editedBitmap before removing paintView. That way the strokes
        // drawn so far are part of the image shown in imageView.
        if (editor.overlayLayout != null) {
            Activity_ImageEditor.editedBitmap = Activity_ImageEditor.renderLayout(editor, editor.overlayLayout);
            editor.imageView.setImageBitmap(Activity_ImageEditor.editedBitmap);
            editor.overlayLayout.removeView(editor.paintView);
        }
        editor.gpuImageView.setVisibility(View.GONE);
    }
}
