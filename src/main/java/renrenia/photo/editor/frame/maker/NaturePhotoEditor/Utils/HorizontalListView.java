/*
 * Shows every adapter item at once as a child view, laid out left to right and shifted by a scroll
 * offset. Gestures never move views directly. onScroll and onFling only change nextX or start the
 * Scroller, then request a layout, and onLayout clamps the offset to 0..maxX and places the
 * children. While a fling runs, each layout posts another, so the list keeps moving frame by
 * frame. Data changes reach the list through the observer registered on the adapter, and the
 * children are rebuilt on the next layout.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import unnamed.HorizontalDataObserver;
import unnamed.HorizontalLayoutRunnable;
import unnamed.HorizontalTouchListener;

/**
 * A row of the adapter's views, side by side at their own widths and the list's height, scrolled
 * by a drag or a fling. A tap on an item goes to the OnItemClickListener with its position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final DataSetObserver dataObserver = new HorizontalDataObserver(this);
    private final Runnable delayedLayout = new HorizontalLayoutRunnable(this);
    private final Rect hitRect = new Rect();

    private ListAdapter adapter;
    private View pressedChild;
    private boolean dataChanged;
    // Cleared when the data changes; no listener for running low on data is set in this app.
    private boolean lowDataNotified;
    /**
     * currentX is the offset used in the last layout, nextX is the offset the gestures are asking
     * for, and maxX is how far the row can scroll.
     */
    private int currentX;
    private int nextX;
    private int maxX;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        setOnTouchListener(new HorizontalTouchListener(this));
    }

    /**
     * These static accessors give other classes, such as the observer and touch listener created
     * in this class, access to the list's private state.
     */
    public static void setDataChanged(HorizontalListView listView, boolean changed) {
        listView.dataChanged = changed;
    }

    public static void setLowDataNotified(HorizontalListView listView, boolean notified) {
        listView.lowDataNotified = notified;
    }

    public static void clearPressedChild(HorizontalListView listView) {
        if (listView.pressedChild != null) {
            listView.pressedChild.setPressed(false);
            listView.pressedChild = null;
        }
    }

    /**
     * Drops every item view and scrolls back to the start; the next layout asks the adapter again.
     */
    public static void resetList(HorizontalListView listView) {
        listView.scroller.forceFinished(true);
        listView.currentX = 0;
        listView.nextX = 0;
        listView.removeAllViewsInLayout();
    }

    public static GestureDetector getGestureDetector(HorizontalListView listView) {
        return listView.gestureDetector;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // The old adapter's views are dropped, so fillList asks the new adapter for all of them.
        resetList(this);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // The list is also refilled when the child count drifts from the adapter's count, which
        // covers the first layout after resetList.
        if (dataChanged || getChildCount() != adapter.getCount()) {
            fillList();
        }
        int heightSpec = MeasureSpec.makeMeasureSpec(getHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Children get their own width, unbounded unless their params fix it, and the list's
            // inner height.
            child.measure(getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, params.width), getChildMeasureSpec(heightSpec, 0, params.height));
            totalWidth += child.getMeasuredWidth();
        }
        // For example, children 900 px wide in a 600 px inner width give maxX = 300; a row
        // narrower than the list gives 0, so it cannot scroll.
        maxX = Math.max(0, totalWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));

        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        if (nextX <= 0 || nextX >= maxX) {
            // An offset beyond either end, such as -40, is pinned to 0 or maxX, and a running
            // fling is stopped there.
            nextX = Math.max(0, Math.min(nextX, maxX));
            scroller.forceFinished(true);
        }
        currentX = nextX;

        int x = getPaddingLeft() - currentX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // A fling lays the list out again on each frame until the scroller stops.
        if (!scroller.isFinished()) {
            postOnAnimation(delayedLayout);
        }
    }

    // Asks the adapter for every item again, handing back the old views for reuse.
    private void fillList() {
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Old views are offered back to the adapter by index, so item i may receive the view
            // that item i showed before.
            View child = adapter.getView(i, i < old.length ? old[i] : null, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // addViewInLayout adds the child without asking for another layout, because this code
            // already runs inside onLayout.
            addViewInLayout(child, -1, params, true);
        }
        dataChanged = false;
    }

    private View childAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getHitRect(hitRect);
            // Hit rects are in the list's coordinates, so after a scroll they still match the
            // child actually under the finger.
            if (hitRect.contains((int) x, (int) y)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Any touch stops a running fling. Returning true keeps the detector receiving the
            // rest of the gesture.
            scroller.forceFinished(true);
            clearPressedChild(HorizontalListView.this);
            pressedChild = childAt(e.getX(), e.getY());
            if (pressedChild != null) {
                pressedChild.setPressed(true);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            clearPressedChild(HorizontalListView.this);
            // distanceX is positive when the finger moves left, which shows items further along
            // the row.
            nextX += (int) distanceX;
            requestLayout();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            clearPressedChild(HorizontalListView.this);
            // The velocity is negated because a leftward fling has a negative velocityX but should
            // increase the offset; the result stays within 0..maxX.
            scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            clearPressedChild(HorizontalListView.this);
            View child = childAt(e.getX(), e.getY());
            if (child != null) {
                // fillList adds one child per item in order, so the child's index is its adapter
                // position.
                int position = indexOfChild(child);
                performItemClick(child, position, adapter.getItemId(position));
            }
            return true;
        }
    }
}
