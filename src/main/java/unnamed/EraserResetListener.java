/*
 * Click listener that forwards any click to the held eraser activity's reset method, ignoring
 * which view was clicked.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserResetListener implements View.OnClickListener {

    public final Activity_ImageEraser activity;

    public EraserResetListener(Activity_ImageEraser activity){

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        this.activity.reset();

    }
}
