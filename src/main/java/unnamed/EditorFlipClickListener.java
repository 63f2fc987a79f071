package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Mirrors the photo left to right and shows it. Unlike the panel toggles, it leaves bottomBar and
 * the adjust and effect panels as they are.
 */
public class EditorFlipClickListener implements View.OnClickListener {
    public final Activity_ImageEditor editor;

    public EditorFlipClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Both bitmaps are mirrored, but only filteredBitmap is passed on to
        // filterPreview.
        this.editor.filteredBitmap = this.editor.flipHorizontal(this.editor.filteredBitmap);
        // Both bitmaps are mirrored, so they keep matching each other.
        this.editor.originalBitmap = this.editor.flipHorizontal(this.editor.originalBitmap);
        this.editor.filterPreview.setFilterProgress(this.editor.filteredBitmap);
        this.editor.magicList.setVisibility(View.GONE);
        this.editor.brushPanel.setVisibility(View.GONE);
        this.editor.vignettePanel.setVisibility(View.GONE);
        // The magic brush view may not exist yet; when present, it stops adding sprites.
        if (this.editor.magicBrushView != null) {
            this.editor.magicBrushView.setIs_touch("false");
        }
        if (this.editor.mainImageContainer != null) {
            // The capture is taken before drawingView is removed from the container.
            Activity_ImageEditor.mainBitmap = Activity_ImageEditor.accessCaptureView(this.editor, this.editor.mainImageContainer);
            this.editor.brushImage.setImageBitmap(Activity_ImageEditor.mainBitmap);
            this.editor.mainImageContainer.removeView(this.editor.drawingView);
        }
        this.editor.vignetteView.setVisibility(View.GONE);
    }
}
