/*
 * Touch handler that passes every event on the view, with the view and the activity, to the eraser
 * activity's static handleTouch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserTouchListener implements View.OnTouchListener {

    public EraserTouchListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Activity_ImageEraser.handleTouch(eraser,view,event);
        // Returning true consumes the down event, so the view keeps receiving the move and up
        // events of that gesture.
        return true;
    }

}
