/*
 * Smoke-tests app start: the splash screen is run, the clock is advanced until it hands over, and
 * the intent it started is checked to target MainActivity. The home activity is built from that
 * intent, its whole window is rendered into target/home.png, and the gallery, camera and album
 * buttons must be shown.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

/** Starts the app at its launcher screen and writes the home screen to target/home.png. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Advances the paused clock by 3 s, so tasks the splash posted with a delay up to that
        // long run before the finish check.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = home.getWindow().getDecorView();
        // Sized from the decor view laid out by setup(); a zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target folder must already exist
        // there or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int id : new int[] { R.id.btn_gallery, R.id.btn_camera, R.id.btn_album }) {
            assertTrue(home.findViewById(id).isShown());
        }
    }
}
