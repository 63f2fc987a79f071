/*
 * Checks the filter preview's two states: with only a photo set it draws the red photo, and after
 * setFilterProgress it draws the grey filtered bitmap in the photo's place. The view is measured
 * and laid out at 100x100 by hand, and each state is checked at the centre pixel of the same shot
 * bitmap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterPreviewViewTest {
    @Test
    public void showsThePhotoThenTheFilteredBitmap() {
        Context ctx = RuntimeEnvironment.getApplication();
        FilterPreviewView view = new FilterPreviewView(ctx, null);
        Bitmap photo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // A mutable copy of the same size, so erasing it to grey leaves the red photo unchanged.
        Bitmap filtered = photo.copy(Bitmap.Config.ARGB_8888, true);
        filtered.eraseColor(Color.GRAY);
        view.setPreviewDrawable(ctx, new BitmapDrawable(ctx.getResources(), photo));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // Before any filter result is given, the photo itself is drawn.
        assertEquals(Color.RED, shot.getPixel(50, 50));
        view.setFilterProgress(filtered);
        // Draws into the same shot again; the grey centre shows the filtered bitmap is now drawn
        // where the photo was.
        view.draw(new Canvas(shot));
        assertEquals(Color.GRAY, shot.getPixel(50, 50));
    }
}
