/*
 * Click handler that puts the eraser activity into mode 2: it writes 2 to selectedMode, then calls
 * selectSecondMode.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserSecondModeClickListener implements View.OnClickListener {

    public EraserSecondModeClickListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;
    @Override
    public void onClick(View view) {
        eraser.selectedMode = 2;
        eraser.selectSecondMode();
    }

}
