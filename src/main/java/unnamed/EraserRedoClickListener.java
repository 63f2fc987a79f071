package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

/**
 * Forwards clicks to the eraser's redo. Holds only the eraser reference.
 */
public class EraserRedoClickListener implements View.OnClickListener {
    public final Activity_ImageEraser eraser;

    public EraserRedoClickListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    /**
     * Every click calls redo; whether anything is left to redo is up to the eraser.
     */
    @Override
    public void onClick(View view) {
        this.eraser.redo();
    }
}
