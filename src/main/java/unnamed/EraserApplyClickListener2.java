package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

/**
 * Forwards clicks to the eraser's onApplyClick. Holds only the eraser reference.
 */
public class EraserApplyClickListener2 implements View.OnClickListener {
    public final Activity_ImageEraser eraser;

    public EraserApplyClickListener2(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View view) {
        this.eraser.onApplyClick();
    }
}
