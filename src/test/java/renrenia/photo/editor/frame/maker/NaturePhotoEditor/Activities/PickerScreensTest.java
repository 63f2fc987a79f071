package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.ImageViewHelper;
import unnamed.StickerTextDrawable;

@RunWith(RobolectricTestRunner.class)
public class PickerScreensTest {

    static File savePng(Bitmap bitmap) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void tapSecond(Class<? extends Activity> screen, String prefix) {
        ImageViewHelper.selectedAssetPath = prefix;
        Activity activity = Robolectric.buildActivity(screen).setup().visible().get();
        GridView grid = activity.findViewById(R.id.gridView);
        View cell = grid.getChildAt(1);
        grid.performItemClick(cell, 1, 1);
        assertSame(((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap(), ImageViewHelper.croppedBitmap);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundGridReturnsTheTappedImage() {
        tapSecond(Activity_ImageBg.class, "BG");
    }

    @Test
    public void stickerGridReturnsTheTappedSticker() {
        tapSecond(Activity_Stickers.class, "Bike");
    }

    @Test
    public void cropReturnsTheDraggedRectangle() throws Exception {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 100; y++)
            for (int x = 0; x < 100; x++)
                photo.setPixel(x, y, Color.rgb(x * 2, y * 2, 99));
        ImageViewHelper.imagePath = savePng(photo).getPath();
        Activity_ImageCrop crop = Robolectric.buildActivity(Activity_ImageCrop.class).setup().get();
        View view = crop.findViewById(R.id.cropView);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        // Shown at twice its size: the drag (20,40)-(100,120) is the image's (10,20)-(50,60).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 120, 0));
        crop.findViewById(R.id.done).performClick();
        assertTrue(Bitmap.createBitmap(photo, 10, 20, 40, 40).sameAs(ImageViewHelper.croppedBitmap));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
    }

    static Activity_TextSticker typeAndDone(String text) {
        Activity_TextSticker screen = Robolectric.buildActivity(Activity_TextSticker.class).setup().visible().get();
        ((EditText) screen.findViewById(R.id.editText)).setText(text);
        for (int list : new int[] {R.id.fontList, R.id.colorList, R.id.bgList})
            ((RecyclerView) screen.findViewById(list)).getChildAt(2).performClick();
        screen.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return screen;
    }

    @Test
    public void textDoneMakesTheStickerOfTheTextAndPicks() {
        Activity_TextSticker screen = typeAndDone("Hi");
        StickerTextDrawable sticker = ImageViewHelper.pendingText;
        assertEquals("Hi", sticker.getText());
        assertEquals(Color.RED, sticker.textPaint.getColor());
        assertNotSame(Typeface.DEFAULT, sticker.textPaint.getTypeface());
        assertSame(screen.textBackground, sticker.getDrawable());
        assertNotNull(sticker.layout);
    }

    @Test
    public void emptyTextMakesNoSticker() {
        typeAndDone("");
        assertNull(ImageViewHelper.pendingText);
    }

    @Test
    public void shareSendsTheSavedFileAndCloseLeaves() throws Exception {
        File file = savePng(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ImageViewHelper.imagePath = file.getPath();
        Activity_ShareImage share = Robolectric.buildActivity(Activity_ShareImage.class).setup().get();
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(file.getName(), uri.getLastPathSegment());
        share.findViewById(R.id.close).performClick();
        assertTrue(share.isFinishing());
    }
}
