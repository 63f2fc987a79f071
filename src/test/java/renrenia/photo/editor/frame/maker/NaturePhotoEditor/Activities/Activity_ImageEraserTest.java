/*
 * Drives Activity_ImageEraser under Robolectric on a 100 x 100 PNG written to a temp file and
 * passed as the "image" extra. touch() turns photo pixel coordinates into view coordinates, and
 * drag() and slide() build gestures on it. Checks read the edited sourceBitmap or the file the
 * done step writes. click(), reset() and slide() idle the main looper, so queued work has run
 * before anything is asserted.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

/** The photo: white, red squares A (10..30, 10..30) and B (60..80, 60..80), dark red C (30..50, 10..30) touching A. */
@RunWith(RobolectricTestRunner.class)
public class Activity_ImageEraserTest {
	/**
	 * Same hue as red but with a lower red channel, so only a looser colour tolerance takes it
	 * together with the red squares.
	 */
	static final int DARK = Color.rgb(200, 0, 0);
	/**
	 * Rectangles as left, top, right, bottom with right and bottom excluded, as drawRect fills
	 * them and assertErased tests them.
	 */
	static final int[] A = {10, 10, 30, 30}, B = {60, 60, 80, 80}, C = {30, 10, 50, 30};
	Activity_ImageEraser a;

	@Before
	public void start() throws Exception {
		Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.WHITE);
		Paint paint = new Paint();
		// C is drawn last and shares the edge x = 30 with A, so a flood from A can reach it.
		for (int[] r : new int[][] {A, B, C}) {
			paint.setColor(r == C ? DARK : Color.RED);
			new Canvas(photo).drawRect(r[0], r[1], r[2], r[3], paint);
		}
		File file = File.createTempFile("photo", ".png");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		a = Robolectric.buildActivity(Activity_ImageEraser.class, new Intent().putExtra("image", file.getPath())).setup().get();
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the middle of the photo's pixel (x, y) as fitCenter shows it. */
	void touch(int action, int x, int y) {
		ImageView v = a.drawingView;
		// s fits the 100-pixel photo to the view's smaller side, half the spare space centres it,
		// and .5 aims at a pixel's middle; in a 400 x 600 view s = 4, so pixel (20, 20) maps to
		// (82, 182).
		float s = Math.min(v.getWidth(), v.getHeight()) / 100f;
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (v.getWidth() - 100 * s) / 2 + (x + .5f) * s, (v.getHeight() - 100 * s) / 2 + (y + .5f) * s, 0));
	}

	void drag(int x0, int x1, int y) {
		touch(ACTION_DOWN, x0, y);
		touch(ACTION_MOVE, x1, y);
		touch(ACTION_UP, x1, y);
	}

	void click(int id) {
		a.findViewById(id).performClick();
		idle();
	}

	void reset(int button) {
		click(R.id.resetButton);
		// Presses the given button on the confirm dialog, which must be closed afterwards.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	/** Moves the tolerance slider and lets go. */
	void slide(int progress) {
		SeekBar bar = a.findViewById(R.id.toleranceBar);
		bar.setProgress(progress);
		// setProgress alone does not call onStopTrackingTouch, so the release is sent to the
		// listener directly.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		idle();
	}

	int px(int x, int y) {
		// An erased pixel reads 0, transparent black.
		return a.sourceBitmap.getPixel(x, y);
	}

	/** Every pixel is transparent exactly when it lies in one of the rectangles. */
	static void assertErased(Bitmap b, int[]... rects) {
		for (int x = 0; x < 100; x++) {
			for (int y = 0; y < 100; y++) {
				boolean in = false;
				for (int[] r : rects) {
					in |= x >= r[0] && y >= r[1] && x < r[2] && y < r[3];
				}
				// Checks alpha only, with x,y as the message so a failure names the pixel.
				assertEquals(x + "," + y, in, Color.alpha(b.getPixel(x, y)) == 0);
			}
		}
	}

	@Test
	public void dragErasesUnderTheBrushOfTheSlidersSize() {
		((SeekBar) a.findViewById(R.id.sizeBar)).setProgress(0);
		assertEquals(View.VISIBLE, a.brushPreview.getVisibility());
		// Size 0 gives a 22 px brush preview, and the main size bar's value is mirrored to the
		// secondary bar.
		assertEquals(22, a.brushPreview.getDrawable().getIntrinsicWidth());
		((SeekBar) a.findViewById(R.id.brushSizeBar)).setProgress(20);
		assertEquals(20, a.brushSizeBarSecondary.getProgress());
		drag(20, 80, 50);
		assertEquals(0, px(20, 50));
		assertEquals(0, px(50, 50));
		assertEquals(0, px(80, 50));
		// A 20 px brush clears the line from x 20 to 80 but not 10 px above or below it or past
		// its ends.
		assertEquals(Color.WHITE, px(50, 40));
		assertEquals(Color.WHITE, px(50, 60));
		assertEquals(Color.WHITE, px(10, 50));
		assertEquals(Color.WHITE, px(90, 50));
	}

	@Test
	public void restoreModePaintsTheOriginalBack() {
		drag(5, 95, 20);
		click(R.id.restoreButton);
		// Restoring over x 5..45 brings back A's red and C's dark red from the original; x 70 on
		// that row lies outside it and stays erased.
		drag(5, 45, 20);
		assertEquals(Color.RED, px(20, 20));
		assertEquals(DARK, px(40, 20));
		assertEquals(0, px(70, 20));
	}

	@Test
	public void colourEraseTakesTheTappedColourAndAgainOnSliderRelease() {
		click(R.id.colorButton);
		touch(ACTION_DOWN, 20, 20);
		// A tap in colour mode clears every pixel close to the tapped red, so B goes too although
		// it stands apart, while C's darker red stays until tolerance 60.
		assertErased(a.sourceBitmap, A, B);
		slide(60);
		assertErased(a.sourceBitmap, A, B, C);
	}

	@Test
	public void magicEraseTakesOnlyTheConnectedAreaAgainOnSliderRelease() {
		click(R.id.magicButton);
		touch(ACTION_DOWN, 20, 20);
		// The flood runs in the background: the action button stays off until it ends and is on
		// again 100 ms later.
		assertFalse(a.actionButton.isEnabled());
		idle();
		assertErased(a.sourceBitmap, A);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(a.actionButton.isEnabled());
		assertEquals(View.VISIBLE, a.toolOptionsLayout.getVisibility());
		slide(60);
		assertErased(a.sourceBitmap, A, C);
		slide(30);
		// Tolerance 60 adds C through the shared edge; going back to 30 gives C back, so each
		// release floods again from the tapped point on the unerased image.
		assertErased(a.sourceBitmap, A);
	}

	@Test
	public void undoRedoStepThroughEditsAndANewEditDropsRedo() {
		drag(20, 80, 50);
		click(R.id.undoButton);
		assertEquals(Color.WHITE, px(50, 50));
		click(R.id.redoButton);
		assertEquals(0, px(50, 50));
		click(R.id.undoButton);
		drag(20, 80, 90);
		// A new edit after undo drops the redo step, so redo then changes nothing: the first line
		// stays undone and the new one stays.
		assertFalse(a.redoButton.isEnabled());
		click(R.id.redoButton);
		assertEquals(Color.WHITE, px(50, 50));
		assertEquals(0, px(50, 90));
	}

	@Test
	public void resetAsksAndCancelKeepsTheEdits() {
		drag(20, 80, 50);
		reset(DialogInterface.BUTTON_NEGATIVE);
		// Cancel keeps the erase; confirming restores the original and empties the undo history.
		assertEquals(0, px(50, 50));
		reset(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.WHITE, px(50, 50));
		assertFalse(a.undoButton.isEnabled());
	}

	@Test
	public void doneSavesTheCutOutAndOpensTheFeatherScreenOnIt() {
		click(R.id.magicButton);
		touch(ACTION_DOWN, 20, 20);
		idle();
		// AsyncTasks run inline only from here on, after the magic erase, so saving on done
		// finishes before the next intent is read.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(R.id.doneButton);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(Activity_ImageFeather.class.getName(), next.getComponent().getClassName());
		// The file named in the next intent's data must hold the cut-out, with only A transparent.
		assertErased(BitmapFactory.decodeFile(next.getData().getPath()), A);
	}
}
