/*
 * Checks that each home button leads to the right next screen and that the native ad is placed.
 * The open helper clicks a button and, when given a result, answers the intent that the click
 * started with RESULT_OK. It then expects the progress dialog to show, advances the clock 3 s,
 * expects the dialog gone, and returns the intent started after the wait. The camera test works
 * through the same steps by hand, because it must write the picture between starting the capture
 * and returning the result.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly set up
     * home activity.
     */
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Clicks a button, answers the screen it asked for, lets the 3 s pass; returns the next screen. */
    Intent open(int button, Intent result) {
        home.findViewById(button).performClick();
        if (result != null) {
            // getNextStartedActivity consumes the picker intent here, so the later call returns
            // the screen started after the delay.
            shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, result);
        }
        assertTrue(home.progressDialog.isShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(home.progressDialog.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Writes an 8x8 transparent PNG and closes the stream, so callers pass a newly opened stream
     * that they never reuse.
     */
    static void png(OutputStream out) throws Exception {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    @Test
    public void galleryImageReachesEraser() throws Exception {
        File picked = new File(home.getCacheDir(), "picked.png");
        png(new FileOutputStream(picked));
        Intent eraser = open(R.id.btn_gallery, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(Activity_ImageEraser.class.getName(), eraser.getComponent().getClassName());
        // The eraser receives a plain file path in the "image" extra, not the Uri, so the file Uri
        // must be turned back into the picked file's path.
        assertEquals(picked.getPath(), eraser.getStringExtra("image"));
    }

    @Test
    public void cameraPictureReachesEraser() throws Exception {
        home.findViewById(R.id.btn_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture Uri's authority must equal the package name followed by this suffix.
        assertEquals(home.getPackageName() + ".my.package.name.provider", output.getAuthority());
        // The picture is written to the file the activity holds in capturedImage before the result
        // arrives, so the eraser gets a real image at that path.
        png(new FileOutputStream(home.capturedImage));
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent eraser = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_ImageEraser.class.getName(), eraser.getComponent().getClassName());
        assertEquals(home.capturedImage.getPath(), eraser.getStringExtra("image"));
    }

    @Test
    public void myAlbumOpensAlbum() {
        // With no result, no picker is involved; only the progress dialog and its 3 s delay come
        // before the album opens.
        assertEquals(Activity_MyAlbum.class.getName(), open(R.id.btn_album, null).getComponent().getClassName());
    }

    @Test
    public void nativeAdFillsPlaceholder() {
        // Right after setup, the placeholder must hold exactly one child, and that child must be
        // the native ad view.
        FrameLayout place = home.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, place.getChildCount());
        assertTrue(place.getChildAt(0) instanceof UnifiedNativeAdView);
    }
}
