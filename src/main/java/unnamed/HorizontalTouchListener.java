/*
 * Routes every touch event on the view to the HorizontalListView's gesture detector and reports
 * the detector's result as whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils.HorizontalListView;

public class HorizontalTouchListener implements View.OnTouchListener {
    public HorizontalTouchListener(HorizontalListView listView) {
        this.listView = listView;
    }

    public final HorizontalListView listView;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return HorizontalListView.getGestureDetector(this.listView).onTouchEvent(event);
    }
}
