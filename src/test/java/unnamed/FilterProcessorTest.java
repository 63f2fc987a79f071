package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterProcessorTest {

    /** Filters the photo as the editor's onFilterSelected does, with the effect at each position. */
    @Test
    public void eachEffectChangesThePhotoAsItsNameSays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Top half one flat orange, bottom half a colour gradient.
        Bitmap photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Gradient channels stay in range: red x*12 goes up to 228, green y*12 spans 120..228,
        // blue 100+x*5 goes up to 195.
        for (int y = 0; y < 20; y++)
            for (int x = 0; x < 20; x++)
                photo.setPixel(x, y, y < 10 ? Color.rgb(200, 120, 40) : Color.rgb(x * 12, y * 12, 100 + x * 5));
        ArrayList<EffectItem> items = EditorResourceLists.getEffectItems(activity);
        assertEquals(15, items.size());
        Bitmap[] out = new Bitmap[15];
        for (int i = 0; i < 15; i++) {
            // A fresh processor for each effect, so no effect sees another's state.
            FilterProcessor processor = new FilterProcessor(activity);
            processor.setSourceBitmap(photo);
            processor.setEffect(items.get(i).getFilter());
            out[i] = processor.render();
        }
        int flat = photo.getPixel(5, 3), sketchMin = 255;
        for (int y = 0; y < 20; y++)
            for (int x = 0; x < 20; x++) {
                int p = photo.getPixel(x, y);
                assertGrey(out[0].getPixel(x, y));
                sketchMin = Math.min(sketchMin, Color.red(out[0].getPixel(x, y)));
                // XOR with 0xFFFFFF inverts RGB and keeps alpha: orange (200, 120, 40) becomes
                // (55, 135, 215).
                assertEquals(p ^ 0xFFFFFF, out[1].getPixel(x, y));
                int q = out[2].getPixel(x, y);
                // s = 0, 8, 16 picks blue, green and red. Each must be one of 0, 85, 170, 255 and
                // be the level nearest the source, within 42.
                for (int s = 0; s <= 16; s += 8) {
                    int c = q >> s & 255;
                    assertTrue(c % 85 == 0 && Math.abs(c - (p >> s & 255)) <= 42);
                }
                int v = out[3].getPixel(x, y);
                // Every pixel must keep red >= green >= blue.
                assertTrue(Color.red(v) >= Color.green(v) && Color.green(v) >= Color.blue(v));
                assertGrey(out[5].getPixel(x, y));
            }
        // Sketch: paper white where flat, grey strokes at the edge.
        assertEquals(Color.WHITE, out[0].getPixel(5, 3));
        assertTrue(sketchMin < 230);
        assertNotEquals(flat, out[3].getPixel(5, 3));
        // Mosaic: neighbours that differed share their block's colour.
        assertNotEquals(photo.getPixel(0, 10), photo.getPixel(1, 11));
        // The two pixels differ in the photo, so only a block covering x 0..1 and y 10..11 makes
        // them equal.
        assertEquals(out[4].getPixel(0, 10), out[4].getPixel(1, 11));
        // Emboss: flat is mid grey, the edge stands out.
        assertEquals(Color.rgb(128, 128, 128), out[5].getPixel(5, 3));
        // Row 10 is the first gradient row, next to the flat orange, so it is an edge.
        assertNotEquals(Color.rgb(128, 128, 128), out[5].getPixel(5, 10));
        // Lookup tables: each grades the colour its own way; 1 is warm, 2 is cool.
        HashSet<Integer> graded = new HashSet<>();
        // The nine lookup effects (6..14) must each give a distinct colour for the flat orange,
        // and none may leave it unchanged.
        for (int i = 6; i < 15; i++) graded.add(out[i].getPixel(5, 3));
        assertEquals(9, graded.size());
        assertFalse(graded.contains(flat));
        int warm = out[6].getPixel(5, 3), cool = out[7].getPixel(5, 3);
        assertTrue(Color.red(warm) > 200 && Color.blue(warm) < 40);
        assertTrue(Color.red(cool) < 200 && Color.blue(cool) > 40);
    }

    private static void assertGrey(int c) {
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
    }
}
