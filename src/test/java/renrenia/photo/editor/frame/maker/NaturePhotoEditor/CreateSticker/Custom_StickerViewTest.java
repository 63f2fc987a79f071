/*
 * Exercises the sticker canvas on a 400x400 white view with borders hidden and touch enabled. The
 * result is checked by drawing the view into a bitmap and sampling pixels. A bitmap sticker is
 * dragged, resized with its corner icon, flipped and deleted with taps on its icons, and each step
 * is checked by where red and blue land. Every listener callback is recorded by name in log, so
 * the exact order of events is asserted at the end. A second test checks that a text sticker draws
 * its background and enough dark text pixels.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.BaseSticker;
import unnamed.StickerTextDrawable;

@RunWith(RobolectricTestRunner.class)
public class Custom_StickerViewTest {
    Context ctx = RuntimeEnvironment.getApplication();
    Custom_StickerView v = new Custom_StickerView(ctx);
    StringBuilder log = new StringBuilder();
    /**
     * Event time in milliseconds, advanced before each touch so the timestamps strictly increase.
     */
    long t;

    public Custom_StickerViewTest() {
        v.setBackgroundColor(Color.WHITE);
        v.setBordersVisible(false);
        v.setInteractive(true);
        // The proxy appends the method name. The comparison is always false, so listener methods
        // returning boolean get false and void ones ignore the value.
        v.setStickerListener((Custom_StickerView.StickerViewListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Custom_StickerView.StickerViewListener.class}, (p, m, a) -> log.append(m.getName()).append(' ') == null));
        // The exact 400x400 layout fixes the centre at (200,200), which the pixel checks below
        // depend on.
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 400);
    }

    void touch(int action, float x, float y) {
        t += 1000;
        v.dispatchTouchEvent(MotionEvent.obtain(0, t, action, x, y, 0));
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    Bitmap shot() {
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void stickerIsDraggedZoomedFlippedAndDeletedByTouch() {
        Bitmap art = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.RED);
        // Left half red, right half blue, so a flip shows up as the two colours swapping sides.
        new Canvas(art).drawRect(50, 0, 100, 100, paint(Color.BLUE));
        v.addSticker(new BaseSticker(new BitmapDrawable(ctx.getResources(), art)));
        // Shown at twice its size in the middle: 100..300.
        assertEquals(Color.RED, shot().getPixel(120, 200));
        // x 80 lies left of the 100..300 span, so it is background.
        assertEquals(Color.WHITE, shot().getPixel(80, 200));

        // A drag of 50 px to the right moves the sticker from 100..300 to 150..350: x 120 becomes
        // white, and 340 falls in the blue half, 250..350.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 230, 200);
        touch(MotionEvent.ACTION_MOVE, 250, 200);
        touch(MotionEvent.ACTION_UP, 250, 200);
        Bitmap b = shot();
        assertEquals(Color.WHITE, b.getPixel(120, 200));
        assertEquals(Color.BLUE, b.getPixel(340, 200));

        // The zoom icon at the right-bottom corner (350, 300), pulled halfway to the centre.
        touch(MotionEvent.ACTION_DOWN, 350, 300);
        // The sticker now spans x 150..350 and y 100..300, centred on (250,200). Halving the
        // corner's distance halves the size to 200..300, so x 320 is white, 210 is in red 200..250
        // and 290 is in blue 250..300.
        touch(MotionEvent.ACTION_MOVE, 300, 250);
        touch(MotionEvent.ACTION_UP, 300, 250);
        b = shot();
        assertEquals(Color.WHITE, b.getPixel(320, 200));
        assertEquals(Color.RED, b.getPixel(210, 200));
        assertEquals(Color.BLUE, b.getPixel(290, 200));

        // The icons sit on the 200..300 by 150..250 box: the flip icon at (300,150), the delete
        // icon at (200,150).
        tap(300, 150); // flip icon, right-top
        b = shot();
        assertEquals(Color.BLUE, b.getPixel(210, 200));
        assertEquals(Color.RED, b.getPixel(290, 200));

        tap(200, 150); // delete icon, left-top
        assertEquals(Color.WHITE, shot().getPixel(250, 200));
        assertNull(v.getCurrentSticker());
        // The whole callback sequence must match exactly, so any extra, missing or reordered event
        // fails.
        assertEquals("onTouchDown onTouchMove onTouchMove onTouchUp onStickerChanged onStickerFlip onStickerDeleted ", log.toString());
    }

    @Test
    public void textStickerIsDrawnWithItsText() {
        // A text sticker with textbg_0 behind black text in the default typeface.
        StickerTextDrawable text = new StickerTextDrawable(ctx, ContextCompat.getDrawable(ctx, R.drawable.textbg_0))
                .setText("Hi").setTextColor(Color.BLACK).setTypeface(Typeface.DEFAULT);
        // fitText returns the sticker itself, so the chained result is added.
        v.addSticker(text.fitText());
        Bitmap b = shot();
        int dark = 0;
        for (int x = 100; x < 300; x++) {
            for (int y = 100; y < 300; y++) {
                // Counts pixels in the central 200x200 area whose red channel is under 60 as dark
                // text pixels.
                dark += Color.red(b.getPixel(x, y)) < 60 ? 1 : 0;
            }
        }
        // A background pixel must have exactly this RGB; alpha is masked off.
        assertEquals(0x7fd84b, b.getPixel(120, 240) & 0xFFFFFF);
        // More than 500 dark pixels shows the text was drawn, not just its background.
        assertTrue("text pixels: " + dark, dark > 500);
    }

    static Paint paint(int color) {
        Paint p = new Paint();
        p.setColor(color);
        return p;
    }
}
