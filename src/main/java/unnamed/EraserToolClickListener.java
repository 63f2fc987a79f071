/*
 * Forwards each click to the eraser's onToolClick; the clicked view is ignored, so one instance
 * behaves the same on any button.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserToolClickListener implements View.OnClickListener {
    public final Activity_ImageEraser eraser;

    public EraserToolClickListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View view) {
        this.eraser.onToolClick();
    }
}
