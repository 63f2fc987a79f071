/*
 * Checks that the horizontal list turns a tap into the right adapter position, both at rest and
 * after a drag has scrolled it. The adapter paints the last tapped position red and all others
 * white. tap() touches down and up, lays the list out again, draws it, and returns the colour
 * under the tap, so red means the tapped cell reported its own position. The click positions are
 * also recorded and checked in order.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {
    Context ctx = RuntimeEnvironment.getApplication();
    HorizontalListView list = new HorizontalListView(ctx, null);
    /**
     * Starts with 0 so cell 0 is red before any tap; each click appends its position.
     */
    List<Integer> taps = new ArrayList<>(Arrays.asList(0));
    long t;

    int tap(float x) {
        touch(MotionEvent.ACTION_DOWN, x);
        touch(MotionEvent.ACTION_UP, x);
        lay();
        Bitmap b = Bitmap.createBitmap(250, 50, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(b));
        // Sampled at the tap's x in the middle row of the 250x50 strip.
        return b.getPixel((int) x, 25);
    }

    void lay() {
        list.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 250, 50);
    }

    void touch(int action, float x) {
        t += 1000; // slow, so a drag is no fling
        list.dispatchTouchEvent(MotionEvent.obtain(0, t, action, x, 25, 0));
    }

    @Test
    public void tappedItemGivesItsPositionAndIsHighlightedAlsoAfterADrag() {
        // Cells 100 px wide and as tall as the strip, the last tapped one highlighted, as the
        // editor's brush adapters and their click listeners do it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ctx, 0, Arrays.asList("a", "b", "c", "d", "e", "f")) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                view = new View(ctx);
                view.setLayoutParams(new AbsListView.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
                // Only the most recently clicked position is red.
                view.setBackgroundColor(position == taps.get(taps.size() - 1) ? Color.RED : Color.WHITE);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            taps.add(position);
            // Rebuilds the cells so the new highlight is drawn.
            adapter.notifyDataSetChanged();
        });
        lay();
        // x 150 falls in cell 1 (100..200), so position 1 is clicked and turns red.
        assertEquals(Color.RED, tap(150));

        // A slow drag from 220 to 20 scrolls the content 200 px left.
        touch(MotionEvent.ACTION_DOWN, 220);
        touch(MotionEvent.ACTION_MOVE, 100);
        touch(MotionEvent.ACTION_MOVE, 20);
        touch(MotionEvent.ACTION_UP, 20);
        // Lays out again so the scroll is applied before the next tap.
        lay();
        // After the scroll, screen x 150 is content x 350, which falls in cell 3 (300..400). The
        // recorded clicks are therefore 0, 1, 3.
        assertEquals(Color.RED, tap(150));
        assertEquals(Arrays.asList(0, 1, 3), taps);
    }
}
