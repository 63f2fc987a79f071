/*
 * Click handler that forwards every click to the eraser activity's undo method.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserUndoClickListener implements View.OnClickListener {

    public EraserUndoClickListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;
    @Override
    public void onClick(View view) {
        eraser.undo();
    }

}
