package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserModeOneClickListener implements View.OnClickListener {

    public EraserModeOneClickListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;

    /**
     * The mode is set before selectFirstMode runs, so that call sees the new mode.
     */
    public final void selectMode() {
        this.eraser.selectedMode = 1;
        this.eraser.selectFirstMode();
    }

    @Override
    public void onClick(View view) {
        selectMode();
    }

}
