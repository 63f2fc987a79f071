/*
 * Forwards each click to the eraser's onEraserClick without using the clicked view; all handling
 * lives in Activity_ImageEraser.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserClickListener implements View.OnClickListener {
    public final Activity_ImageEraser eraser;

    public EraserClickListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View view) {
        this.eraser.onEraserClick();
    }
}
