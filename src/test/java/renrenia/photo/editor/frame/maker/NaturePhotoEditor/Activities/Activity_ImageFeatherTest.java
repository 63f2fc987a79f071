/*
 * Tests Activity_ImageFeather under Robolectric by writing a cut-out PNG to external storage and
 * opening the screen on its file URI. The static resultBitmap carries the picture on to the
 * editor: it starts as the cut-out, and moving the feather slider replaces it with a softened copy
 * that the image view also shows.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

@RunWith(RobolectricTestRunner.class)
public class Activity_ImageFeatherTest {

    // A cut-out: an opaque red square (10..29) on a transparent 40x40 picture, opened as the eraser does.
    final Bitmap cut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);

    Activity_ImageFeather open() throws Exception {
        // JUnit builds a new test object for each test, so cut starts fully transparent each time
        // before the red square is painted in.
        for (int i = 10; i < 30; i++)
            for (int j = 10; j < 30; j++)
                cut.setPixel(i, j, Color.RED);
        File file = new File(Environment.getExternalStorageDirectory(), "erased.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Robolectric.buildActivity(Activity_ImageFeather.class, new Intent().setData(Uri.fromFile(file))).setup().get();
    }

    @Test
    public void resultHoldsThePhotoUntilTheSliderSoftensItsEdge() throws Exception {
        Activity_ImageFeather feather = open();
        // sameAs compares pixels, so with the slider untouched the picture must be handed on
        // unchanged.
        assertTrue(cut.sameAs(Activity_ImageFeather.resultBitmap));
        ((SeekBar) feather.findViewById(R.id.featherSeek)).setProgress(4);
        Bitmap soft = Activity_ImageFeather.resultBitmap;
        assertTrue(soft.sameAs(((BitmapDrawable) feather.imageView.getDrawable()).getBitmap()));
        // x 10 is the square's left column: at feather 4 it turns partly transparent, while the
        // centre stays opaque and x 5, outside the square, stays clear.
        int edge = Color.alpha(soft.getPixel(10, 20));
        assertTrue(edge > 0 && edge < 255);
        assertEquals(255, Color.alpha(soft.getPixel(20, 20)));
        assertEquals(0, Color.alpha(soft.getPixel(5, 20)));
    }

    @Test
    public void nextOpensTheEditorWhenTheAdCloses() throws Exception {
        Activity_ImageFeather feather = open();
        feather.findViewById(R.id.next).performClick();
        // Next starts nothing at once; the editor opens only after three seconds of looper time
        // let the ad close.
        assertNull(shadowOf(feather).getNextStartedActivity());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Activity_ImageEditor.class.getName(), shadowOf(feather).getNextStartedActivity().getComponent().getClassName());
    }
}
