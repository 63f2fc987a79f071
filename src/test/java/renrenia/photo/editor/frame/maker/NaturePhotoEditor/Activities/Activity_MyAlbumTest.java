/*
 * Drives the album screen under Robolectric against a folder holding three one-colour PNGs with
 * staggered modification times and one empty non-picture file. setUp writes the files, builds the
 * visible activity and drains the main looper. Every helper that acts on the screen drains the
 * looper again, so posted work and view updates finish before the next assertion. Each row is
 * identified by the colour of its image's centre pixel. The tests check row order, the large
 * preview, sharing, delete with confirm or cancel, and how the back buttons step out of preview,
 * then select mode, then the screen.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

@RunWith(RobolectricTestRunner.class)
public class Activity_MyAlbumTest {
	// Newest first: b (green), c (blue), a (red); note.txt is not a picture
	static final String[] NAMES = { "a.png", "b.png", "c.png" };
	/**
	 * Matched to NAMES by index: a.png is red, b.png green, c.png blue.
	 */
	static final int[] COLORS = { Color.RED, Color.GREEN, Color.BLUE };
	File dir;
	Activity_MyAlbum album;

	@Before
	public void setUp() throws Exception {
		// The folder the album reads from, placed under Robolectric's per-test external storage so
		// each test starts from these files alone.
		dir = new File(Environment.getExternalStorageDirectory(), "Nature Photo Editor");
		dir.mkdirs();
		for (int i = 0; i < 3; i++) {
			Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(COLORS[i]);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			File file = new File(dir, NAMES[i]);
			Files.write(file.toPath(), out.toByteArray());
			// The times are in seconds and become milliseconds: a.png gets 1,000,000, b.png
			// 3,000,000 and c.png 2,000,000. Newest first is therefore b, c, a, which gives the
			// GREEN, BLUE, RED row order.
			file.setLastModified(new long[] { 1000, 3000, 2000 }[i] * 1000);
		}
		// An empty file with a non-picture name; assertRows checks the item count is 3, so listing
		// this file would fail every test.
		new File(dir, "note.txt").createNewFile();
		// visible() attaches the window so the RecyclerView lays out its rows, and the holders
		// looked up by position exist.
		album = Robolectric.buildActivity(Activity_MyAlbum.class).setup().visible().get();
		idle();
	}

	void idle() {
		// Runs every task queued on the paused main looper, so work the activity posts has run
		// before assertions read its views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	int pixel(ImageView view) {
		// The images are flat 8x8 fills, so the centre pixel gives the row's colour. The cast
		// expects the ImageView to hold a BitmapDrawable.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4);
	}

	void assertRows(int... colors) {
		// Checking the count first makes an extra or missing row fail. A row that is not laid out
		// gives a null holder, and the loop then fails on it.
		assertEquals(colors.length, album.albumListView.getAdapter().getItemCount());
		for (int i = 0; i < colors.length; i++) {
			Activity_MyAlbum.AlbumViewHolder holder = (Activity_MyAlbum.AlbumViewHolder) album.albumListView.findViewHolderForAdapterPosition(i);
			assertEquals(colors[i], pixel(holder.imageView));
		}
	}

	void tapRow(int position) {
		album.albumListView.findViewHolderForAdapterPosition(position).itemView.performClick();
		idle();
	}

	void click(int id) {
		album.findViewById(id).performClick();
		idle();
	}

	@Test
	public void listsSavedPicturesNewestFirst() {
		assertRows(Color.GREEN, Color.BLUE, Color.RED);
	}

	@Test
	public void tapShowsThatPictureLarge() {
		tapRow(1);
		assertEquals(View.VISIBLE, album.previewLayout.getVisibility());
		assertEquals(View.GONE, album.albumListView.getVisibility());
		assertEquals(Color.BLUE, pixel(album.previewImage));
	}

	@Test
	public void shareSendsTheShownFile() {
		tapRow(2);
		click(R.id.tv_Preview_Share);
		// Sharing must start a chooser wrapping an ACTION_SEND intent. getNextStartedActivity
		// returns the first activity started since the last call.
		Intent chooser = shadowOf(album).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Row 2 is the oldest file, a.png, so that is the path the stream must point at and the
		// media scanner must have been asked to scan.
		String path = new File(dir, "a.png").getAbsolutePath();
		assertEquals(path, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
	}

	/**
	 * Opens the row's preview, presses Delete there and then tv_Delete, then answers the
	 * confirmation dialog with the given button. Either answer must close the dialog.
	 */
	void delete(int position, int button) {
		tapRow(position);
		click(R.id.tv_Preview_Delete);
		click(R.id.tv_Delete);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void confirmedDeleteRemovesThatFileAndRow() {
		// Row 1 is c.png (blue); only that file may go, and the list must close up to green then
		// red.
		delete(1, AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(dir, "c.png").exists());
		assertTrue(new File(dir, "a.png").exists() && new File(dir, "b.png").exists());
		assertRows(Color.GREEN, Color.RED);
	}

	@Test
	public void cancelledDeleteKeepsEverything() {
		delete(1, AlertDialog.BUTTON_NEGATIVE);
		for (String name : NAMES) {
			assertTrue(new File(dir, name).exists());
		}
		assertRows(Color.GREEN, Color.BLUE, Color.RED);
	}

	@Test
	public void backLeavesPreviewThenSelectModeThenScreen() {
		// Back from the preview must return to the list. Back from select mode must show the album
		// panel without finishing. Only the album's own back finishes the activity.
		tapRow(0);
		click(R.id.tv_Preview_Back);
		assertEquals(View.GONE, album.previewLayout.getVisibility());
		assertEquals(View.VISIBLE, album.albumListView.getVisibility());
		click(R.id.tv_Album_Select);
		click(R.id.tv_Select_Back);
		assertEquals(View.VISIBLE, album.albumPanel.getVisibility());
		assertFalse(album.isFinishing());
		click(R.id.tv_Album_Back);
		assertTrue(album.isFinishing());
	}
}
