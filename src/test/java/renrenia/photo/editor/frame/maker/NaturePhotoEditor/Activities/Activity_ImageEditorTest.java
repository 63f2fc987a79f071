/*
 * Drives Activity_ImageEditor under Robolectric one job per test and checks the results as pixels
 * of the rendered picture area. Setup clears FileProvider's root cache, mounts external storage,
 * runs AsyncTasks inline, hands the editor its starting photo through
 * Activity_ImageFeather.resultBitmap and records where that photo sits. A test clicks views, takes
 * the started intent with next(), sets a static ImageViewHelper field, then delivers RESULT_OK
 * with result(), so the static must be set between those two calls. shot() renders captureLayout
 * afresh on each call, and photo() and corner() read single pixels from it.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.ImageViewHelper;
import unnamed.StickerTextDrawable;

import static android.graphics.Color.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job of the editor driven through its own views, on a photo whose left half is red and
 * right half blue, over the default background (the seventh BG asset, 0xFFB3D856).
 */
@RunWith(RobolectricTestRunner.class)
public class Activity_ImageEditorTest {
    /**
     * BG is what uncovered background pixels read; STROKE is the pixel the brush leaves once
     * colour item 2 is chosen.
     */
    static final int BG = 0xFFB3D856, STROKE = 0xFFF44336;
    Activity_ImageEditor e;
    /**
     * The photo's offset and the picture area's height, read once after the first layout; photo()
     * adds x0 and y0, and pictureStaysPut() compares against y0 and h0.
     */
    int x0, y0, h0;

    /**
     * FileProvider keeps the roots it read in a static cache, while Robolectric gives every test a
     * new external storage folder: each test starts and ends with the cache empty.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // sCache is private and static, so it is fetched by reflection, opened with setAccessible,
        // read with a null receiver and cleared in place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Order matters: storage must read as mounted, AsyncTasks must run inline and the starting
     * photo must be in place before buildActivity, because the first test expects that photo on
     * screen.
     */
    @Before
    public void open() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_ImageFeather.resultBitmap = halves(100, 100, RED, BLUE);
        // setup() takes the activity through create, start, resume and becoming visible; idle()
        // then runs posted work so layout is done before positions are read.
        e = Robolectric.buildActivity(Activity_ImageEditor.class).setup().get();
        idle();
        x0 = e.filterPreview.getLeft();
        y0 = e.filterPreview.getTop();
        h0 = e.captureLayout.getHeight();
    }

    /**
     * Fills the whole bitmap with left, then clips to columns w/2 up to w and paints right there;
     * for w = 100, columns 0..49 are left and 50..99 are right.
     */
    static Bitmap halves(int w, int h, int left, int right) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(left);
        Canvas c = new Canvas(b);
        c.clipRect(w / 2, 0, w, h);
        c.drawColor(right);
        return b;
    }

    static Bitmap solid(int w, int h, int color) {
        return halves(w, h, color, color);
    }

    void idle() {
        // Advances the main looper's clock by 100 ms and runs whatever falls due in that window,
        // so short delayed posts run as well.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    void click(int id) {
        e.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks the row's R.id.imageView child rather than the row; the row must already be laid out,
     * or findViewHolderForAdapterPosition returns null and this throws.
     */
    void item(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        idle();
    }

    void item(AdapterView<?> strip, int position) {
        // Passes no view and uses the position as the id; unlike the other helpers it does not
        // idle afterwards.
        strip.performItemClick(null, position, position);
    }

    /**
     * Takes the next started intent; a null screen skips the class check, which suits implicit
     * intents such as the gallery pick or the camera.
     */
    Intent next(Class<?> screen) {
        Intent intent = shadowOf(e).getNextStartedActivity();
        if (screen != null) assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    void result(Intent request, Intent data) {
        // The request must be an intent the activity started for a result, because Robolectric
        // matches it back to its request code.
        shadowOf(e).receiveResult(request, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * Renders captureLayout into a fresh bitmap of its size, so each call sees the latest state of
     * every layer.
     */
    Bitmap shot() {
        View v = e.captureLayout;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Pixel of the photo at x, y of its own 100 x 100. */
    int photo(int x, int y) {
        return shot().getPixel(x0 + x, y0 + y);
    }

    int corner() {
        // A point the tests read as background, clear of the photo.
        return shot().getPixel(5, 5);
    }

    /**
     * Counts exact ARGB matches only, so anti-aliased edge pixels of the colour are not counted.
     */
    static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (b.getPixel(x, y) == color) n++;
        return n;
    }

    void touch(View v, int action, float x, float y) {
        // One pointer at x, y, with down time and event time of zero and no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A horizontal stroke from x 20 to 300 at height y, long enough that x 160 lies well inside
     * it.
     */
    void line(View v, int y) {
        touch(v, MotionEvent.ACTION_DOWN, 20, y);
        touch(v, MotionEvent.ACTION_MOVE, 300, y);
        touch(v, MotionEvent.ACTION_UP, 300, y);
        idle();
    }

    static void visible(View... views) {
        for (View v : views) assertEquals(View.VISIBLE, v.getVisibility());
    }

    static void gone(View... views) {
        for (View v : views) assertEquals(View.GONE, v.getVisibility());
    }

    /** The picture area keeps its height and the photo its place, whatever the bottom row shows. */
    void pictureStaysPut() {
        assertEquals(h0, e.captureLayout.getHeight());
        assertEquals(y0, e.filterPreview.getTop());
    }

    void oneLine(int... ids) {
        // getLineCount() is read after layout, and a count above one means the label wrapped.
        for (int id : ids) assertEquals(1, ((TextView) e.findViewById(id)).getLineCount());
    }

    @Test
    public void opensWithFeatheredPhotoOverSeventhBackground() {
        assertEquals(RED, photo(25, 50));
        assertEquals(BLUE, photo(75, 50));
        assertEquals(BG, corner());
        // Every bottom-row label must fit on a single line.
        oneLine(R.id.layBg, R.id.layFilter, R.id.layHdrview, R.id.layBrush, R.id.layArt, R.id.laySticker, R.id.layText, R.id.layVignette, R.id.layFlip);
    }

    @Test
    public void categoryPictureBecomesBackgroundAndBlurSliderBlursIt() {
        // Opening Background swaps the main row for the panel and list, while the picture keeps
        // its size and place.
        click(R.id.layBg);
        visible(e.bottomBar, e.panelLay3, e.panelLay2, e.closePanel);
        gone(e.mainScroll, e.filterList);
        pictureStaysPut();
        // The first category records its asset folder and launches Activity_ImageBg; the picture
        // that screen returns is handed over through croppedBitmap before the result arrives.
        item(e.backgroundList, 0);
        assertEquals("BG", ImageViewHelper.selectedAssetPath);
        ImageViewHelper.croppedBitmap = halves(320, 320, BLACK, WHITE);
        result(next(Activity_ImageBg.class), null);
        assertEquals(BLACK, shot().getPixel(155, 5));
        // The unblurred background reads black at x 155; once blurred, its red channel must sit
        // strictly between 60 and 200, which shows the white half has bled in.
        e.blurSeek.setProgress(10);
        int blurred = shot().getPixel(155, 5);
        assertTrue(Color.red(blurred) > 60 && Color.red(blurred) < 200);
    }

    @Test
    public void galleryAndCameraPicturesGoThroughCropToBackground() throws Exception {
        click(R.id.layGallery);
        Intent pick = next(null);
        // The shadow content resolver serves PNG bytes at the picked URI, and the editor must copy
        // them to ImageViewHelper.imagePath before it opens the crop screen.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://media/external/images/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        solid(40, 40, YELLOW).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(e.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        result(pick, new Intent().setData(uri));
        Intent crop = next(Activity_ImageCrop.class);
        // Pixel (1, 1) of the copied file shows the picked image itself reached the crop step.
        assertEquals(YELLOW, BitmapFactory.decodeStream(new FileInputStream(ImageViewHelper.imagePath)).getPixel(1, 1));
        ImageViewHelper.croppedBitmap = solid(40, 40, YELLOW);
        result(crop, null);
        assertEquals(YELLOW, corner());

        click(R.id.layCamera);
        Intent camera = next(null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.toString().startsWith("content://" + e.getPackageName() + ".my.package.name.provider/"));
        // The test writes the PNG into tempPhotoFile and replies with no data, as a camera that
        // wrote to EXTRA_OUTPUT would.
        solid(40, 40, CYAN).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(e.tempPhotoFile));
        result(camera, null);
        crop = next(Activity_ImageCrop.class);
        assertEquals(CYAN, BitmapFactory.decodeStream(new FileInputStream(ImageViewHelper.imagePath)).getPixel(1, 1));
        ImageViewHelper.croppedBitmap = solid(40, 40, CYAN);
        result(crop, null);
        assertEquals(CYAN, corner());
    }

    @Test
    public void pickedColourBecomesBackgroundWithoutBlur() {
        click(R.id.layColor);
        // The colour picker is the first fragment on the manager; its positive button accepts the
        // colour it opened with, which reads as black.
        DialogFragment picker = (DialogFragment) e.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(BLACK, corner());
        assertFalse(e.blurSeek.isEnabled());
    }

    @Test
    public void noneClearsPictureBackgroundAndDisablesBlur() {
        click(R.id.layBg);
        item(e.backgroundList, 0);
        ImageViewHelper.croppedBitmap = solid(40, 40, GREEN);
        result(next(Activity_ImageBg.class), null);
        // None must replace the picture background with white and disable blur; moving the slider
        // anyway must leave the corner white.
        click(R.id.layNone);
        assertEquals(WHITE, corner());
        assertFalse(e.blurSeek.isEnabled());
        e.blurSeek.setProgress(10);
        assertEquals(WHITE, corner());
    }

    @Test
    public void filterReplacesTheLastRatherThanStacking() {
        click(R.id.layFilter);
        visible(e.bottomBar, e.filterList);
        item(e.filterList, 1);
        // Filter item 1 turns red to cyan and blue to yellow; a second tap must give the same
        // pixels, so each filter is applied to the unfiltered photo and not to the last result.
        assertEquals(CYAN, photo(25, 50));
        item(e.filterList, 1);
        assertEquals(CYAN, photo(25, 50));
        assertEquals(YELLOW, photo(75, 50));
    }

    /**
     * Opens one adjust tab, checks its label and that only its own slider of the four is visible,
     * then sets that slider.
     */
    void tab(int id, SeekBar seek, String label, int progress) {
        click(id);
        assertEquals(label, e.seekLabel.getText().toString());
        for (SeekBar s : new SeekBar[]{e.saturationSeek, e.contrastSeek, e.brightSeek, e.temperatureSeek})
            assertEquals(s == seek ? View.VISIBLE : View.GONE, s.getVisibility());
        seek.setProgress(progress);
    }

    @Test
    public void adjustTabsShowTheirSliderAndEachChangesThePhoto() {
        click(R.id.layHdrview);
        visible(e.bottomBar, e.hdrPanel);
        oneLine(R.id.laySaturation, R.id.layContrast, R.id.layBrightness, R.id.layTemprature);
        // Each slider goes to 0 and one pixel is checked: saturation greys the red half, contrast
        // blackens it, brightness leaves the blue half at 150, and temperature keeps red within 1
        // of 161.
        tab(R.id.laySaturation, e.saturationSeek, "Saturation", 0);
        int grey = photo(25, 50);
        assertTrue(Color.red(grey) < 120 && Color.red(grey) == Color.green(grey));
        tab(R.id.layContrast, e.contrastSeek, "Contrast", 0);
        assertEquals(BLACK, photo(25, 50));
        tab(R.id.layBrightness, e.brightSeek, "Brightness", 0);
        assertEquals(Color.rgb(0, 0, 150), photo(75, 50));
        tab(R.id.layTemprature, e.temperatureSeek, "Temprature", 0);
        // Three int arguments resolve to the double overload, so 1 is the allowed difference.
        assertEquals(161, Color.red(photo(25, 50)), 1);
    }

    @Test
    public void brushDrawsWithColourSizeAndStyleErasesClearsAndFlattensOnClose() {
        click(R.id.layBrush);
        visible(e.bottomBar, e.brushPanel, e.styleList);
        // The brush layer sits in mainImageContainer while the brush panel is open and is detached
        // on back.
        assertSame(e.mainImageContainer, e.drawingView.getParent());
        // Choosing the Color tab hides the style, size and eraser lists, so only one list shows at
        // a time.
        click(R.id.tv_B_Color);
        visible(e.colorList);
        gone(e.styleList, e.sizeList, e.eraserList);
        item(e.colorList, 2);
        click(R.id.tv_B_Size);
        item(e.sizeList, 5);
        // The stroke runs at y 20; with size item 5, y 30, ten pixels below it, is still covered.
        line(e.drawingView, 20);
        assertEquals(STROKE, shot().getPixel(160, 20));
        assertEquals(STROKE, shot().getPixel(160, 30));
        click(R.id.tv_B_Eraser);
        visible(e.eraserList);
        item(e.eraserList, 5);
        line(e.drawingView, 20);
        // Erasing along the same line must bring the background back rather than leave white or
        // transparent pixels.
        assertEquals(BG, shot().getPixel(160, 20));
        click(R.id.tv_B_Style);
        item(e.styleList, 2);
        line(e.drawingView, 60);
        // Style item 2 draws the colour with a white rim: the stroke's middle keeps the colour
        // while 11 px out is white.
        assertEquals(STROKE, shot().getPixel(160, 60));
        assertEquals(WHITE, shot().getPixel(160, 71));
        click(R.id.tv_B_Clear);
        // Clear removes every stroke, so the styled line's pixel reads as background again.
        assertEquals(BG, shot().getPixel(160, 60));
        click(R.id.tv_B_Style);
        item(e.styleList, 4);
        click(R.id.tv_B_Color);
        item(e.colorList, 2);
        click(R.id.tv_B_Size);
        item(e.sizeList, 5);
        line(e.drawingView, 100);
        // Thin dashes keep a white rim after a size change: at a dash's middle, 11 px out.
        assertEquals(STROKE, shot().getPixel(25, 100));
        assertEquals(WHITE, shot().getPixel(25, 111));
        // Back closes the brush panel and flattens the strokes into the picture: the layer is gone
        // but over 100 stroke pixels stay.
        e.onBackPressed();
        idle();
        gone(e.bottomBar, e.brushPanel);
        assertNull(e.drawingView.getParent());
        assertTrue(count(shot(), STROKE) > 100);
    }

    @Test
    public void magicBrushDrawsSpritesAndNoneTakesThemAway() {
        // As in a new process: no effect's frames are loaded yet.
        Activity_ImageEditor.frameDecorA = Activity_ImageEditor.frameDecorB = Activity_ImageEditor.frameDecorC = Activity_ImageEditor.frameDecorD = null;
        // Item 0 must leave the picture unchanged pixel for pixel; item 1 draws sprites along a
        // drag made of down and move only, and item 0 again must restore the earlier picture
        // exactly.
        click(R.id.layArt);
        visible(e.bottomBar, e.magicList);
        Bitmap before = shot();
        item(e.magicList, 0);
        assertTrue(before.sameAs(shot()));
        item(e.magicList, 1);
        touch(e.magicBrushView, MotionEvent.ACTION_DOWN, 40, 40);
        touch(e.magicBrushView, MotionEvent.ACTION_MOVE, 200, 60);
        idle();
        assertFalse(before.sameAs(shot()));
        item(e.magicList, 0);
        assertTrue(before.sameAs(shot()));
    }

    @Test
    public void chosenStickerAndTextLandOnThePhoto() {
        click(R.id.laySticker);
        visible(e.bottomBar, e.stickerList, e.stickerPanel, e.closePanel);
        gone(e.mainScroll, e.filterList);
        pictureStaysPut();
        // Category 0 opens Activity_Stickers; the returned picture comes back through
        // croppedBitmap and must show as more than 1000 magenta pixels.
        item(e.stickerList, 0);
        ImageViewHelper.croppedBitmap = solid(60, 60, MAGENTA);
        result(next(Activity_Stickers.class), null);
        assertTrue(count(shot(), MAGENTA) > 1000);

        click(R.id.layText);
        Intent text = next(Activity_TextSticker.class);
        // The text sticker comes back through pendingText, which is set before the result is
        // delivered.
        ImageViewHelper.pendingText = new StickerTextDrawable(e).setText("Hello").setTextColor(GREEN).fitText();
        result(text, null);
        assertTrue(count(shot(), GREEN) > 50);

        // One tap opens the panel again after Close and after back.
        click(R.id.layClose);
        gone(e.stickerList, e.stickerPanel, e.closePanel);
        click(R.id.laySticker);
        visible(e.stickerList, e.stickerPanel, e.closePanel);
        click(R.id.layBack);
        click(R.id.laySticker);
        visible(e.stickerList, e.stickerPanel);
    }

    @Test
    public void vignetteSlidersDarkenAndFeatherTheEdges() {
        click(R.id.layVignette);
        visible(e.bottomBar, e.vignettePanel, e.vignetteView);
        // Pixel (160, 2) sits by the top edge: it starts as background, goes nearly black at full
        // strength, and is background again when the second slider is at 0.
        assertEquals(BG, shot().getPixel(160, 2));
        e.vignetteSeek1.setProgress(100);
        assertTrue(Color.green(shot().getPixel(160, 2)) < 20);
        e.vignetteSeek2.setProgress(0);
        assertEquals(BG, shot().getPixel(160, 2));
    }

    @Test
    public void flipMirrorsThePhoto() {
        click(R.id.layFlip);
        // A horizontal flip swaps the red and blue halves.
        assertEquals(BLUE, photo(25, 50));
        assertEquals(RED, photo(75, 50));
    }

    @Test
    public void backClosesPanelsInOrderThenLeaves() {
        click(R.id.layHdrview);
        // Back steps out one level at a time: first the open panel, then from the sticker panel to
        // the main row, and only from the main row does it finish the activity.
        e.onBackPressed();
        gone(e.hdrPanel, e.bottomBar);
        click(R.id.laySticker);
        click(R.id.layBack);
        visible(e.mainScroll);
        gone(e.closePanel, e.stickerPanel, e.bottomBar, e.stickerList);
        assertFalse(e.isFinishing());
        click(R.id.layBack);
        assertTrue(e.isFinishing());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndOpensNoShareScreen() throws Exception {
        // A plain file with the save folder's name means the folder cannot be made, so saving must
        // fail; imagePath is cleared first so a stale path cannot pass the check.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Nature Photo Editor").createNewFile());
        ImageViewHelper.imagePath = null;
        click(R.id.laySave);
        // Three seconds of looper time lets the save and any delayed step finish.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(e).getNextStartedActivity());
        assertNull(ImageViewHelper.imagePath);
        assertEquals("The picture could not be saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePictureWithVignetteAndStickerButNoHandlesThenOpensShare() throws Exception {
        click(R.id.laySticker);
        item(e.stickerList, 0);
        // The left half is transparent, so the sticker adds no colour at its left-top corner,
        // where the handle icon is sampled.
        ImageViewHelper.croppedBitmap = halves(60, 60, TRANSPARENT, MAGENTA);
        result(next(Activity_Stickers.class), null);
        click(R.id.layClose);
        click(R.id.layVignette);
        e.vignetteSeek1.setProgress(100);
        float[] p = e.stickerView.getCurrentSticker().getMappedBoundPoints();
        // The mapped corners give the left-top point where an icon is drawn and the middle of the
        // top edge where a frame line would be.
        int icon = shot().getPixel((int) p[0], (int) p[1]), top = (int) p[1], middle = (int) (p[0] + p[2]) / 2;
        click(R.id.laySave);
        // A dialog covers the save and closes within three seconds, after which the share screen
        // opens.
        assertTrue(e.adDialog.isShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(e.adDialog.isShowing());
        next(Activity_ShareImage.class);
        File file = new File(ImageViewHelper.imagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Nature Photo Editor"), file.getParentFile());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(file));
        // The saved picture keeps the photo at the same offsets, the darkened vignette corner and
        // the sticker.
        assertEquals(RED, saved.getPixel(x0 + 25, y0 + 50));
        assertTrue(Color.green(saved.getPixel(5, 5)) < 20);
        assertTrue(count(saved, MAGENTA) > 1000);
        // The selected sticker's corner icons are back on screen, but neither they nor a frame
        // are in the picture.
        assertTrue(count(shot(), icon) > 100);
        // No icon pixels and a top-edge middle that is not black mean handles and frame stay out
        // of the file.
        assertEquals(0, count(saved, icon));
        assertNotEquals(BLACK, saved.getPixel(middle, top));
    }
}
