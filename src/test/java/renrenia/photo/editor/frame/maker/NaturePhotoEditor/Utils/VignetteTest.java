/*
 * Draws a flat mid-grey photo through the vignette view at 400x400 and reads the shading by grey
 * level. No effect is set at first, so the corner must show the photo's own grey. Intensity 100
 * must turn the corner black and -100 white, with the centre left at 128 either way. Feather sets
 * how far the falloff reaches. Setting the paint alpha to 0 must change the drawing while the
 * corner shading stays.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DisplayScale;

@RunWith(RobolectricTestRunner.class)
public class VignetteTest {
    Vignette v = new Vignette(RuntimeEnvironment.getApplication(), null);

    Bitmap shot() {
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * The photo is grey, so the green channel stands for the grey level.
     */
    int grey(int x, int y) {
        return Color.green(shot().getPixel(x, y));
    }

    @Test
    public void edgesDarkenOrLightenWithIntensityAndFeatherSetsTheFalloff() {
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(128, 128, 128));
        v.setImageBitmap(photo);
        v.setDisplayType(DisplayScale.Type.FIT_IF_BIGGER);
        // Full paint alpha: the view is first drawn with alpha 255, and a later step sets 0 to
        // compare against.
        v.setPaintAlpha(255f);
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 400);
        // Before any intensity is set, the corner shows the photo's own grey.
        assertEquals(128, grey(5, 5));

        v.setVignetteIntensity(100);
        v.setVignetteFeather(0.5f);
        assertEquals(0, grey(5, 5));
        assertEquals(128, grey(200, 200));
        // A point between centre and edge that must already be darker than 110 with feather 0.5.
        int halfway = grey(200, 60); // 0.7 of the way out to the oval
        assertTrue(halfway < 110);
        v.setVignetteFeather(0.1f);
        // With a narrow feather of 0.1, the same point is left untouched.
        assertEquals(128, grey(200, 60));
        v.setVignetteFeather(0.9f);
        // A wide feather of 0.9 darkens that point more than feather 0.5 did.
        assertTrue(grey(200, 60) < halfway);

        v.setVignetteIntensity(-100);
        assertEquals(255, grey(5, 5));
        assertEquals(128, grey(200, 200));
        // The save flow hides the oval's guide; the shading stays.
        v.setVignetteIntensity(100);
        // Kept to compare with the drawing after alpha drops to 0, which must differ while the
        // corner stays black.
        Bitmap guided = shot();
        v.setPaintAlpha(0f);
        assertEquals(0, grey(5, 5));
        assertFalse(guided.sameAs(shot()));
    }
}
