/*
 * Builds an edited picture from a cut-out foreground, a background picture or solid color,
 * stickers, text, brush strokes, a vignette and decorative "magic" frames, then saves it as a PNG
 * and opens a share screen. initViews takes the foreground from Activity_ImageFeather.resultBitmap
 * and keeps it in originalBitmap, which every color adjustment and filter reads. It never changes
 * that bitmap; each adjustment returns a new one. Child screens (background, sticker, crop) hand
 * their results back through static ImageViewHelper fields, and onActivityResult picks the field
 * to read by request code 1–6. The red-gain, brightness and color-preset adjustments share the
 * mutable colorMatrixValues array, so each one inherits what the others wrote. SaveImageTask
 * renders captureLayout's drawing cache, so everything the user sees there goes into the file.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker.Custom_StickerView;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils.HorizontalListView;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils.Vignette;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AdRequest;
import unnamed.BackgroundAdapter;
import unnamed.BaseActivity;
import unnamed.BaseSticker;
import unnamed.BrushColorAdapter;
import unnamed.BrushPresetClickListener;
import unnamed.BrushSizeClickListener;
import unnamed.BrightnessTabClickListener;
import unnamed.CameraConstants;
import unnamed.ClearImageClickListener;
import unnamed.ColorTabClickListener;
import unnamed.ContrastTabClickListener;
import unnamed.DisplayScale;
import unnamed.DrawingView;
import unnamed.EditorActionClickListener;
import unnamed.EditorBackClickListener;
import unnamed.EditorFlipClickListener;
import unnamed.EditorOverlayClickListener;
import unnamed.EditorResetPanelsClickListener;
import unnamed.EditorResourceLists;
import unnamed.EditorSecondPanelClickListener;
import unnamed.EditorStickerListener;
import unnamed.EditorThirdPanelClickListener;
import unnamed.EditorToggleClickListener;
import unnamed.EraserTabClickListener;
import androidx.core.content.FileProvider;
import unnamed.FilterAdapter;
import unnamed.FilterPreviewView;
import unnamed.FilterProcessor;
import unnamed.ImageEditorGalleryClick;
import unnamed.ImageEditorBlurListener;
import unnamed.ImageEditorCameraClick;
import unnamed.ImageEditorExportClick;
import unnamed.ImageEditorFeatherListener;
import unnamed.BrushStyleItemClickListener;
import unnamed.ImageEditorSaturationSeekListener;
import unnamed.ImageEditorContrastSeekListener;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import unnamed.ImageEditorBrightnessSeekListener;
import unnamed.ImageEditorPaintClick;
import unnamed.ImageEditorPaintColorItemClickListener;
import unnamed.ImageEditorResetClick;
import unnamed.ImageEditorShareClick;
import unnamed.ImageEditorTextStickerClick;
import unnamed.StyleTabClickListener;
import unnamed.ImageEditorToggleClick;
import unnamed.ImageEditorTemperatureSeekListener;
import unnamed.ImageEditorVignetteListener;
import unnamed.ImageViewHelper;
import unnamed.InnerDismissAndShowAdTask;
import unnamed.InterstitialHelper;
import unnamed.MagicAdapter;
import unnamed.MediaScanListener;
import unnamed.RgbColor;
import unnamed.SaturationTabClickListener;
import unnamed.ShareAction;
import unnamed.SizeAdapter;
import unnamed.EraserSizeAdapter;
import unnamed.SizeTabClickListener;
import unnamed.StickerMenuAdapter;
import unnamed.StickerTextDrawable;
import unnamed.StyleIconAdapter;
import unnamed.TemperatureTabClickListener;
import unnamed.ToolPanelClickListener;
import unnamed.AnimationState;

public class Activity_ImageEditor extends BaseActivity implements
		MagicAdapter.MagicSelectListener,
		FilterAdapter.FilterSelectListener, ColorPickerDialogListener,
		BackgroundAdapter.ItemClickListener, StickerMenuAdapter.StickerSelectionListener {
	/**
	 * Current flattened picture. initViews sets it to the feathered result, and toggleMagicPanel
	 * and onBackPressed replace it with a capture of mainImageContainer. It is static, so it
	 * outlives this activity instance.
	 */
	public static Bitmap mainBitmap;
	public ImageView brushImage;
	public ImageView magicImage;
	public File tempPhotoFile;
	public FilterAdapter filterAdapter;
	public MagicAdapter magicAdapter;
	public Vignette vignetteView;
	public SeekBar vignetteSeek1, vignetteSeek2;
	public FilterPreviewView filterPreview;
	public HorizontalListView styleList, colorList, sizeList, eraserList;
	public TextView styleLabel, colorLabel, sizeLabel, eraserLabel, clearLabel, seekLabel;
	/**
	 * Random non-negative id that onMagicSelected creates on every selection and pushes onto
	 * undoStack for most frame modes.
	 */
	public int stateId;
	public DrawingView drawingView;
	/**
	 * originalBitmap is the fixed source for applySaturation, applyRedGain, applyBrightness,
	 * applyColorPreset and onFilterSelected. filteredBitmap holds the last filter render.
	 */
	public Bitmap originalBitmap, filteredBitmap;
	public RecyclerView backgroundList, stickerList;
	public Bitmap backgroundBitmap;
	public LinearLayout stickerPanel;
	public Activity activity;
	public RecyclerView magicList;
	public StickerMenuAdapter stickerAdapter;
	public RecyclerView filterList;
	/**
	 * The four decorations of the current magic frame set. loadFrameBitmaps reloads them and
	 * scales them to 70, 45, 60 and 40 pixels square.
	 */
	public static Bitmap frameDecorA, frameDecorB, frameDecorC, frameDecorD;
	public FrameLayout magicBrushContainer;
	public AnimationState magicBrushView;
	/**
	 * Position 1–8 of the last magic frame set that was loaded. It stays 0 until one is chosen,
	 * and case 0 of onMagicSelected checks for that.
	 */
	public int currentMode;
	public Bitmap snapshot;
	/**
	 * Gains a stateId for each frame selection in onMagicSelected except position 3. Nothing in
	 * this class reads it back.
	 */
	public ArrayList<Integer> undoStack;
	public LinearLayout vignettePanel;
	public LinearLayout panelLay2, panelLay3, brushPanel, hdrPanel, closePanel;
	public RelativeLayout bottomBar, captureLayout, imageContainer;
	public FrameLayout mainImageContainer;
	/**
	 * A 4x5 color matrix, kept row by row and starting as identity. Indices 0, 6 and 12 scale red,
	 * green and blue; indices 4, 9 and 14 add offsets to them. It is never reset here, so a value
	 * written by one adjustment stays in effect for the next one.
	 */
	public float[] colorMatrixValues = {1f, 0f, 0f, 0f, 0f,
			0f, 1f, 0f, 0f, 0f,
			0f, 0f, 1f, 0f, 0f,
			0f, 0f, 0f, 1f, 0f};
	/**
	 * brushPresetThumbs is filled twice, first by loadBrushSizeThumbs and then by
	 * loadBrushPresetThumbs. The size adapter keeps the first list and the eraser adapter gets the
	 * second.
	 */
	public ArrayList<Integer> shadowThumbs, brushColors, brushPresetThumbs;
	/**
	 * Rotations build up in this matrix across calls to loadFrameBitmaps and onMagicSelected,
	 * because nothing here resets it after the constructor.
	 */
	public Matrix frameMatrix;
	public Random random;
	public Bitmap rotatedDecorB;
	/**
	 * Angles in degrees. loadFrameBitmaps indexes it with randomBetween(0, 12), which picks one of
	 * the first thirteen entries.
	 */
	public Integer[] rotationAngles = {
			0, 30, 60, 90, 150, 180,
			210, 240, 270, 300, 330,
			360, 150, 180, 200
	};
	/**
	 * Last random index into rotationAngles. loadFrameBitmaps and onMagicSelected also pass it to
	 * postRotate directly, as a number of degrees from 0 to 12.
	 */
	public int rotationIndex;
	public Custom_StickerView stickerView;
	public InterstitialHelper interstitialAd;
	public AlertDialog adDialog;
	public SeekBar blurSeek, contrastSeek, saturationSeek, temperatureSeek, brightSeek;
	public ImageView backgroundImage;
	public StyleIconAdapter brushStyleAdapter;
	public BrushColorAdapter brushColorAdapter;
	public SizeAdapter brushSizeAdapter;
	public EraserSizeAdapter eraserSizeAdapter;
	public BackgroundAdapter backgroundAdapter;

	/**
	 * Views are not available here. They are looked up in initViews, after onCreate has set the
	 * layout.
	 */
	public Activity_ImageEditor() {
		undoStack = new ArrayList<>();
		rotationIndex = 0;
		frameMatrix = new Matrix();
		random = new Random();
		activity = this;
		backgroundBitmap = null;
	}

	// Static entry points used by the editor's listeners
	public static Bitmap accessCaptureView(Activity_ImageEditor editor, View view) {
		return editor.captureView(view);
	}

	public static void accessOpenGallery(Activity_ImageEditor editor) {
		editor.openGallery();
	}

	public static void accessOpenCamera(Activity_ImageEditor editor) {
		editor.openCamera();
	}

	public static void accessToggleMagicPanel(Activity_ImageEditor editor) {
		editor.toggleMagicPanel();
	}

	public static Bitmap accessApplyRedGain(Activity_ImageEditor editor, int gainValue) {
		return editor.applyRedGain(gainValue);
	}

	public static Bitmap accessApplyColorPreset(Activity_ImageEditor editor, int presetIndex) {
		return editor.applyColorPreset(presetIndex);
	}

	public static Bitmap accessApplyBrightness(Activity_ImageEditor editor, int brightnessValue) {
		return editor.applyBrightness(brightnessValue);
	}

	public static Bitmap accessApplySaturation(Activity_ImageEditor editor, float saturationValue) {
		return editor.applySaturation(saturationValue);
	}

	// Helper functions
	public static int randomBetween(int min, int max) {
		// Both bounds are inclusive. For (0, 12), range is 13 and nextInt(13) returns 0–12, so the
		// result is 0–12. If max < min, range is zero or negative and nextInt throws
		// IllegalArgumentException.
		int range = (max - min) + 1;
		return new Random().nextInt(range) + min;
	}

	/**
	 * Turns the drawing cache on, builds a Bitmap from the cache, and turns the cache off again.
	 * On API 19 and later the result is set to ARGB_8888. onMagicSelected uses it to flatten the
	 * current decorations into magicImage.
	 */
	public final Bitmap captureMagicBrush() {
		magicBrushContainer.setDrawingCacheEnabled(true);
		Bitmap shot = Bitmap.createBitmap(magicBrushContainer.getDrawingCache());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			shot.setConfig(Bitmap.Config.ARGB_8888);
		}
		magicBrushContainer.setDrawingCacheEnabled(false);
		return shot;
	}

	/**
	 * Modes 1–8 each load one four-image drawable set. Any other mode leaves the four static
	 * fields as they were, and those are then scaled and rotated again.
	 */
	public void loadFrameBitmaps(int mode) {
		switch (mode) {
		case 1:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.hrt2);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.hrt1);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.hrt3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.hrt4);
			break;
		case 2:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.bub2);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.bub1);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.bub3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.bub4);
			break;
		case 3:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
			break;
		case 4:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.sun1);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.sun2);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.sun3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.sun4);
			break;
		case 5:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.frz1);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.frz2);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.frz3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.frz4);
			break;
		case 6:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.mppl1);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.mppl2);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.mppl3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.mppl4);
			break;
		case 7:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.butfy1);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.butfy2);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.butfy3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.butfy4);
			break;
		case 8:
			frameDecorA = BitmapFactory.decodeResource(getResources(), R.drawable.cupck1);
			frameDecorB = BitmapFactory.decodeResource(getResources(), R.drawable.cupck2);
			frameDecorC = BitmapFactory.decodeResource(getResources(), R.drawable.cupck3);
			frameDecorD = BitmapFactory.decodeResource(getResources(), R.drawable.cupck4);
			break;
		}
		// The fixed sizes give the four decorations different scales: A is the largest at 70 px
		// and D the smallest at 40 px.
		frameDecorA = Bitmap.createScaledBitmap(frameDecorA, 70, 70, true);
		frameDecorB = Bitmap.createScaledBitmap(frameDecorB, 45, 45, true);
		frameDecorC = Bitmap.createScaledBitmap(frameDecorC, 60, 60, true);
		frameDecorD = Bitmap.createScaledBitmap(frameDecorD, 40, 40, true);

		// Apply rotation
		frameDecorA = Bitmap.createBitmap(frameDecorA, 0, 0, frameDecorA.getWidth(), frameDecorA.getHeight(), frameMatrix, true);

		// Random rotation for B & C & D
		rotationIndex = randomBetween(0, 12);
		// B and C get 180 degrees plus a random table angle, on top of what frameMatrix already
		// holds. B's result goes into rotatedDecorB, and frameDecorB keeps the scaled image
		// without rotation.
		int angle1 = rotationAngles[rotationIndex];
		frameMatrix.postRotate(180);
		frameMatrix.postRotate(angle1);
		rotatedDecorB = Bitmap.createBitmap(frameDecorB, 0, 0, frameDecorB.getWidth(), frameDecorB.getHeight(), frameMatrix, true);
		frameDecorC = Bitmap.createBitmap(frameDecorC, 0, 0, frameDecorC.getWidth(), frameDecorC.getHeight(), frameMatrix, true);

		// D gets a second random angle on top of B and C's rotation. For example, if the first
		// pick is 60 and the second is 90, D turns by 180 + 60 + 90 plus the earlier total.
		int angle2 = rotationAngles[randomBetween(0, 12)];
		frameMatrix.postRotate(angle2);
		frameDecorD = Bitmap.createBitmap(frameDecorD, 0, 0, frameDecorD.getWidth(), frameDecorD.getHeight(), frameMatrix, true);

		// Adds rotationIndex, 0 to 12, as degrees. The next call then starts from a slightly
		// different base angle.
		frameMatrix.postRotate(rotationIndex);

		// The caller must already have removed the old magicBrushView and created a new one.
		// Adding a view that still has a parent throws IllegalStateException. Every path in
		// onMagicSelected replaces the view before it calls this method.
		magicBrushContainer.addView(magicBrushView);
	}

	/**
	 * Copies in 1 KB chunks until read returns -1. It closes neither stream, so the caller owns
	 * them; onActivityResult case 2 uses try-with-resources.
	 */
	public void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * ColorMatrix.setSaturation(0) gives grayscale and 1 leaves colors as they are. This method
	 * ignores colorMatrixValues, so the red gain and brightness have no effect here. The result is
	 * a new bitmap with originalBitmap's size and config.
	 */
	public final Bitmap applySaturation(float saturationValue) {
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(saturationValue);
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
		Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
		Canvas canvas = new Canvas(result);
		Paint p = new Paint();
		p.setColorFilter(filter);
		canvas.drawBitmap(originalBitmap, 0, 0, p);
		return result;
	}

	public final Bitmap applyRedGain(int gainValue) {

		// Red scale is gain/255. For example, 128 gives about 0.502, which roughly halves red, and
		// 255 leaves it unchanged.
		float factor = gainValue / 255f;
		// The value is written into the shared array, so later brightness calls keep this red
		// gain. Offsets left by applyBrightness and green/blue scales left by applyColorPreset
		// also apply to this render.
		colorMatrixValues[0] = factor;
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrixValues);
		Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
		Canvas canvas = new Canvas(result);
		Paint p = new Paint();
		p.setColorFilter(filter);
		canvas.drawBitmap(originalBitmap, 0, 0, p);
		return result;
	}

	public final Bitmap applyBrightness(int brightnessValue) {

		// The slider value is shifted so that 255 means no change. For example, 200 gives -55,
		// which darkens red, green and blue equally; alpha is not touched.
		float brightness = brightnessValue - 255;
		// The same offset goes into all three color rows of the shared matrix, so it also applies
		// to later applyRedGain renders.
		colorMatrixValues[4] = brightness;
		colorMatrixValues[9] = brightness;
		colorMatrixValues[14] = brightness;
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrixValues);
		Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setColorFilter(filter);
		canvas.drawBitmap(originalBitmap, 0, 0, paint);
		return result;
	}

	public final Bitmap applyColorPreset(int presetIndex) {

		// presetIndex must be below the size of ImageViewHelper.colorPresets, or get throws
		// IndexOutOfBoundsException.
		int r = ImageViewHelper.colorPresets.get(presetIndex).red();
		int g = ImageViewHelper.colorPresets.get(presetIndex).green();
		int b = ImageViewHelper.colorPresets.get(presetIndex).blue();

		ColorMatrix colorMatrix = new ColorMatrix();

		// Each channel is scaled by preset/255. For example, preset 0, (161, 183, 255), gives
		// about 0.631, 0.718 and 1.0, which lowers red and green and cools the picture.
		colorMatrixValues[0] = r / 255f;
		colorMatrixValues[6] = g / 255f;
		colorMatrixValues[12] = b / 255f;

		// This matrix is built here with zero offsets, so no earlier brightness applies to this
		// render. The three scales are still stored in the shared array, so later red-gain and
		// brightness renders inherit green and blue from here.
		colorMatrix.set(new float[]{colorMatrixValues[0], 0f, 0f, 0f, 0f,
				0f, colorMatrixValues[6], 0f, 0f, 0f,
				0f, 0f, colorMatrixValues[12], 0f, 0f,
				0f, 0f, 0f, 1f, 0f});

		Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		canvas.drawBitmap(originalBitmap, 0, 0, paint);

		return result;
	}

	/**
	 * Returns null when the query returns no cursor or no row. Reads only the first row's DATA column.
	 */
	public String getRealPathFromUri(Uri contentUri) {
		String[] proj = {MediaStore.Images.Media.DATA};
		Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
		if (cursor == null) return null;
		int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		String path = cursor.moveToFirst() ? cursor.getString(dataColumn) : null;
		cursor.close();
		return path;
	}

	public Bitmap flipHorizontal(Bitmap src) {

		// preScale(-1, 1) mirrors across x = 0. createBitmap moves the mirrored content back into
		// positive coordinates, so the output has the same width and height as src.
		Matrix m = new Matrix();
		m.preScale(-1, 1);
		Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);


		return dst;
	}

	// Color tints from cool blue through white to warm orange
	public void populateColorPresets() {
		// Appends 37 tints on each call. Starting from an empty list, index 18 is the neutral
		// (255, 255, 255); lower indices are cooler and higher ones warmer.
		ImageViewHelper.colorPresets.add(new RgbColor(161, 183, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(166, 187, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(171, 191, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(176, 195, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(181, 199, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(186, 203, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(191, 207, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(196, 210, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(201, 214, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(206, 217, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(211, 221, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(216, 224, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(221, 228, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(227, 232, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(236, 238, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(241, 241, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(247, 245, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(254, 250, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 255, 255));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 248, 248));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 244, 242));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 243, 234));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 240, 228));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 235, 220));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 232, 213));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 231, 204));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 223, 194));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 219, 186));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 215, 177));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 209, 163));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 204, 153));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 199, 143));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 193, 132));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 187, 120));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 177, 101));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 169, 87));
		ImageViewHelper.colorPresets.add(new RgbColor(255, 161, 72));
	}

	// Find views and set up lists, adapters and listeners
	public final void initViews() {
		// Must run after setContentView, because every findViewById below reads
		// edit_image_activity. Color presets are loaded first so the color preset adjustment has
		// entries to index.
		populateColorPresets();
		// Gallery picks and camera shots both end up in this one file, and openImageCrop passes
		// its path on to the crop screen. App-private storage is the fallback when external
		// storage is not mounted.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
		}

		vignetteView = (Vignette) findViewById(R.id.iv_ImageView_Vignette);
		vignetteView.setDisplayType(DisplayScale.Type.FIT_IF_BIGGER);
		vignetteView.setPaintAlpha(255f);

		vignetteSeek1 = (SeekBar) findViewById(R.id.seekBar_Vignette1);
		vignetteSeek2 = (SeekBar) findViewById(R.id.seekBar_Vignette2);

		magicBrushContainer = (FrameLayout) findViewById(R.id.fl_Magic_Brush_Container);
		brushImage = (ImageView) findViewById(R.id.brush_image);
		magicImage = (ImageView) findViewById(R.id.magic_image);
		seekLabel = (TextView) findViewById(R.id.textSeek);
		mainScroll = (ScrollView) findViewById(R.id.lay1);
		panelLay2 = (LinearLayout) findViewById(R.id.lay2);
		stickerPanel = (LinearLayout) findViewById(R.id.laysticker);
		panelLay3 = (LinearLayout) findViewById(R.id.lay3);
		closePanel = (LinearLayout) findViewById(R.id.layClose);
		hdrPanel = (LinearLayout) findViewById(R.id.layHDR);
		vignettePanel = (LinearLayout) findViewById(R.id.ll_Vignette_Panel);
		brushPanel = (LinearLayout) findViewById(R.id.layBrushDraw);
		bottomBar = (RelativeLayout) findViewById(R.id.bottomLay);
		imageContainer = (RelativeLayout) findViewById(R.id.relImage);
		captureLayout = (RelativeLayout) findViewById(R.id.layCapture);

		backgroundImage = (ImageView) findViewById(R.id.imgBg);
		backgroundList = (RecyclerView) findViewById(R.id.recyclerViewBG);
		stickerList = (RecyclerView) findViewById(R.id.recyclerviewSticker);
		filterList = (RecyclerView) findViewById(R.id.recyclerViewFilter);
		magicList = (RecyclerView) findViewById(R.id.recyclerViewMagic);

		blurSeek = (SeekBar) findViewById(R.id.seekBlur);
		mainImageContainer = (FrameLayout) findViewById(R.id.fl_Main_Image_Containrs2);

		brightSeek = (SeekBar) findViewById(R.id.seek_Bright);
		contrastSeek = (SeekBar) findViewById(R.id.seek_Contrast);
		saturationSeek = (SeekBar) findViewById(R.id.seek_Saturation);
		temperatureSeek = (SeekBar) findViewById(R.id.seek_Temprature);

		styleLabel = (TextView) findViewById(R.id.tv_B_Style);
		colorLabel = (TextView) findViewById(R.id.tv_B_Color);
		sizeLabel = (TextView) findViewById(R.id.tv_B_Size);
		eraserLabel = (TextView) findViewById(R.id.tv_B_Eraser);
		clearLabel = (TextView) findViewById(R.id.tv_B_Clear);

		styleList = (HorizontalListView) findViewById(R.id.ll_B_Style_Panel);
		colorList = (HorizontalListView) findViewById(R.id.ll_B_Coler_Panel);
		sizeList = (HorizontalListView) findViewById(R.id.ll_B_Size_Panel);
		eraserList = (HorizontalListView) findViewById(R.id.ll_B_Eraser_Panel);


		// Brush tools start on the style tab. It is the only visible list, and its label has the
		// accent color while the other labels are white.
		styleList.setVisibility(View.VISIBLE);
		colorList.setVisibility(View.GONE);
		sizeList.setVisibility(View.GONE);
		eraserList.setVisibility(View.GONE);
		styleLabel.setTextColor(getResources().getColor(R.color.colorAccent));
		colorLabel.setTextColor(Color.WHITE);
		sizeLabel.setTextColor(Color.WHITE);
		eraserLabel.setTextColor(Color.WHITE);

		// These four calls come before the listeners below are attached, so every brush list has
		// an adapter before it can be tapped.
		setupBrushStyleList();
		setupBrushColorList();
		setupBrushSizeList();
		setupEraserList();

		drawingView = new DrawingView(this);

		// The default background is the seventh bitmap (index 6) from the "BG" asset folder, so
		// that folder must hold at least seven images.
		backgroundBitmap = EditorResourceLists.loadAssetBitmaps(this, "BG", "background").get(6);

		BitmapDrawable bgDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
		backgroundImage.setBackground(bgDrawable);

		// The container is cleared so the new filter preview is its only child.
		imageContainer.removeAllViews();
		filterPreview = new FilterPreviewView(this, null);
		imageContainer.addView(filterPreview);
		// At first, mainBitmap, filteredBitmap and originalBitmap all refer to the same Bitmap
		// object, the static result left by the feather screen.
		mainBitmap = filteredBitmap = Activity_ImageFeather.resultBitmap;
		originalBitmap = mainBitmap;

		BitmapDrawable fgDrawable = new BitmapDrawable(getResources(), filteredBitmap);
		filterPreview.setPreviewDrawable(getApplicationContext(), fgDrawable);

		seekLabel.setText("Saturation");

		// The background and sticker menus scroll vertically. The filter and magic menus below
		// scroll horizontally.
		backgroundList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
		backgroundAdapter = new BackgroundAdapter(this, EditorResourceLists.getNatureStickers());
		backgroundList.setAdapter(backgroundAdapter);

		stickerList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
		stickerAdapter = new StickerMenuAdapter(this, EditorResourceLists.getStickerItems());
		stickerList.setAdapter(stickerAdapter);

		filterList.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
		filterAdapter = new FilterAdapter(this.activity, EditorResourceLists.getEffectItems(this.activity));
		filterList.setAdapter(filterAdapter);

		magicList.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
		magicAdapter = new MagicAdapter(this, EditorResourceLists.getArtIcons());
		magicList.setAdapter(magicAdapter);

		// A white background with hidden borders, and the stickers accept touch. SaveImageTask
		// turns interaction off during the capture and back on afterwards.
		stickerView = findViewById(R.id.stickerView);

		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setBordersVisible(false);
		stickerView.setInteractive(true);

		stickerView.setStickerListener(new EditorStickerListener(this));

		// Each listener gets this activity. Because the fields are public and there are static
		// access methods above, listeners outside this class can change views and call the
		// private-purpose helpers.
		styleLabel.setOnClickListener(new StyleTabClickListener(this));
		colorLabel.setOnClickListener(new ColorTabClickListener(this));
		clearLabel.setOnClickListener(new ClearImageClickListener(this));
		sizeLabel.setOnClickListener(new SizeTabClickListener(this));
		eraserLabel.setOnClickListener(new EraserTabClickListener(this));

		findViewById(R.id.laySaturation).setOnClickListener(new SaturationTabClickListener(this));
		findViewById(R.id.layContrast).setOnClickListener(new ContrastTabClickListener(this));
		findViewById(R.id.layBrightness).setOnClickListener(new BrightnessTabClickListener(this));
		findViewById(R.id.layTemprature).setOnClickListener(new TemperatureTabClickListener(this));
		findViewById(R.id.layClose).setOnClickListener(new ToolPanelClickListener(this));

		findViewById(R.id.layVignette).setOnClickListener(new EditorToggleClickListener(this));
		findViewById(R.id.layBrush).setOnClickListener(new EditorOverlayClickListener(this));
		findViewById(R.id.layArt).setOnClickListener(new EditorActionClickListener(this));
		findViewById(R.id.layFilter).setOnClickListener(new EditorSecondPanelClickListener(this));
		findViewById(R.id.layHdrview).setOnClickListener(new EditorThirdPanelClickListener(this));

		findViewById(R.id.layBack).setOnClickListener(new EditorBackClickListener(this));
		findViewById(R.id.layBg).setOnClickListener(new EditorResetPanelsClickListener(this));
		findViewById(R.id.layFlip).setOnClickListener(new EditorFlipClickListener(this));
		findViewById(R.id.laySticker).setOnClickListener(new ImageEditorToggleClick(this));
		findViewById(R.id.layText).setOnClickListener(new ImageEditorTextStickerClick(this));
		findViewById(R.id.laySave).setOnClickListener(new ImageEditorShareClick(this));
		findViewById(R.id.laySaveImg).setOnClickListener(new ImageEditorExportClick(this));
		findViewById(R.id.layNone).setOnClickListener(new ImageEditorResetClick(this));
		findViewById(R.id.layColor).setOnClickListener(new ImageEditorPaintClick(this));

		findViewById(R.id.layGallery).setOnClickListener(new ImageEditorGalleryClick(this));
		findViewById(R.id.layCamera).setOnClickListener(new ImageEditorCameraClick(this));

		blurSeek.setOnSeekBarChangeListener(new ImageEditorBlurListener(this));
		vignetteSeek1.setOnSeekBarChangeListener(new ImageEditorVignetteListener(this));
		vignetteSeek2.setOnSeekBarChangeListener(new ImageEditorFeatherListener(this));
		brightSeek.setOnSeekBarChangeListener(new ImageEditorBrightnessSeekListener(this));
		contrastSeek.setOnSeekBarChangeListener(new ImageEditorContrastSeekListener(this));
		saturationSeek.setOnSeekBarChangeListener(new ImageEditorSaturationSeekListener(this));
		temperatureSeek.setOnSeekBarChangeListener(new ImageEditorTemperatureSeekListener(this));
	}

	/**
	 * Works like captureMagicBrush, but for any view. The drawing cache is turned off again before
	 * returning, and the returned Bitmap is built from the cache.
	 */
	public final Bitmap captureView(View view) {
		view.setDrawingCacheEnabled(true);

		Bitmap shot = Bitmap.createBitmap(view.getDrawingCache());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			shot.setConfig(Bitmap.Config.ARGB_8888);
		}

		view.setDrawingCacheEnabled(false);

		return shot;
	}

	// Open activities
	public final void openImageCrop() {

		// The crop screen reads the source path from this static field. Request code 4 brings the
		// crop back into onActivityResult, which uses it as the background.
		ImageViewHelper.imagePath = tempPhotoFile.getPath();
		startActivityForResult(new Intent(getApplicationContext(), Activity_ImageCrop.class), 4);


	}

	public final void openCamera() {

		// With EXTRA_OUTPUT set, the camera app writes the full-size photo to the given content
		// URI, and the result intent carries no image. Request code 3 then sends that file to the
		// crop screen.
		Intent imageCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			Uri photoUri;
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				// The authority must match a FileProvider declared for this package, or
				// getUriForFile throws IllegalArgumentException. Only ActivityNotFoundException is
				// caught below.
				photoUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", tempPhotoFile);
			} else {
				// Without mounted external storage, the target file is found by resolving
				// CameraConstants.photoUri through getRealPathFromUri.
				photoUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", new File(getRealPathFromUri(CameraConstants.photoUri)));
			}
			imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			startActivityForResult(imageCapture, 3);
		} catch (ActivityNotFoundException ignored) {
		}
	}

	public final void openGallery() {

		// Request code 2. onActivityResult copies the picked image into tempPhotoFile and then
		// opens the crop screen.
		Intent galleryIntent = new Intent(Intent.ACTION_PICK);
		galleryIntent.setType("image/*");
		startActivityForResult(galleryIntent, 2);

	}

	public final void openStickerActivity(int position) {
		// The sticker screen reads the chosen asset path from this static field. Request code 5
		// brings its bitmap back as a sticker.
		ImageViewHelper.selectedAssetPath = EditorResourceLists.getStickerItems().get(position).getPath();
		Log.e("#BG_PATH", ImageViewHelper.selectedAssetPath);
		startActivityForResult(new Intent(getApplicationContext(), Activity_Stickers.class), 5);
	}

	public final void openBackgroundActivity(int position) {
		// Same handoff for backgrounds, using request code 1, whose result becomes the background
		// image.
		ImageViewHelper.selectedAssetPath = EditorResourceLists.getNatureStickers().get(position).getPath();
		Log.e("#BG_PATHff", ImageViewHelper.selectedAssetPath);
		startActivityForResult(new Intent(getApplicationContext(), Activity_ImageBg.class), 1);

	}

	public final void setupBrushStyleList() {

		// The thumbnail list must be filled before the adapter is built from it.
		loadShadowThumbs();

		brushStyleAdapter = new StyleIconAdapter(this, shadowThumbs);
		styleList.setAdapter(brushStyleAdapter);
		styleList.setOnItemClickListener(new BrushStyleItemClickListener(this));
	}

	public final void loadShadowThumbs() {
		shadowThumbs = new ArrayList<>();
		shadowThumbs.add(R.drawable.bshadow1);
		shadowThumbs.add(R.drawable.bshadow2);
		shadowThumbs.add(R.drawable.bshadow3);
		shadowThumbs.add(R.drawable.bshadow4);
		shadowThumbs.add(R.drawable.bshadow5);
		shadowThumbs.add(R.drawable.bshadow6);
	}

	public final void setupBrushSizeList() {

		// Builds brushPresetThumbs before SizeAdapter takes it. setupEraserList later replaces the
		// field, but this adapter keeps the list it was given.
		loadBrushSizeThumbs();
		brushSizeAdapter = new SizeAdapter(this, brushPresetThumbs);
		sizeList.setAdapter(brushSizeAdapter);
		sizeList.setOnItemClickListener(new BrushSizeClickListener(this));

	}

	public final void loadBrushSizeThumbs() {
		brushPresetThumbs = new ArrayList<>();
		brushPresetThumbs.add(R.drawable.bthumb6);
		brushPresetThumbs.add(R.drawable.bthumb5);
		brushPresetThumbs.add(R.drawable.bthumb4);
		brushPresetThumbs.add(R.drawable.bthumb3);
		brushPresetThumbs.add(R.drawable.bthumb2);
		brushPresetThumbs.add(R.drawable.bthumb1);
	}

	public final void setupEraserList() {
		// Puts a new list with the same six ids into brushPresetThumbs, so the eraser and size
		// adapters hold separate lists.
		loadBrushPresetThumbs();
		eraserSizeAdapter = new EraserSizeAdapter(this, brushPresetThumbs);
		eraserList.setAdapter(eraserSizeAdapter);
		eraserList.setOnItemClickListener(new BrushPresetClickListener(this));
	}

	public final void loadBrushPresetThumbs() {
		brushPresetThumbs = new ArrayList<>();
		brushPresetThumbs.add(R.drawable.bthumb6);
		brushPresetThumbs.add(R.drawable.bthumb5);
		brushPresetThumbs.add(R.drawable.bthumb4);
		brushPresetThumbs.add(R.drawable.bthumb3);
		brushPresetThumbs.add(R.drawable.bthumb2);
		brushPresetThumbs.add(R.drawable.bthumb1);
	}

	public final void setupBrushColorList() {
		populateBrushColors();
		brushColorAdapter = new BrushColorAdapter(this, brushColors);
		colorList.setAdapter(brushColorAdapter);
		colorList.setOnItemClickListener(new ImageEditorPaintColorItemClickListener(this));
	}

	public final void populateBrushColors() {
		// Fifteen entries, all the same drawable. The length of the list sets how many items
		// colorList shows.
		brushColors = new ArrayList<>();

		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);
		brushColors.add(R.drawable.white);

	}



	public final void toggleMagicPanel() {
		// If the magic list is open, this closes it and stops touch handling on the frame view.
		// Otherwise it opens the list and hides every other tool panel, so only one panel shows
		// above the bottom bar.
		if (magicList.getVisibility() == View.VISIBLE) {
			bottomBar.setVisibility(View.GONE);
			magicList.setVisibility(View.GONE);
			if (magicBrushView != null)
				magicBrushView.setIs_touch("false");
		} else {
			bottomBar.setVisibility(View.VISIBLE);
			magicList.setVisibility(View.VISIBLE);
			filterList.setVisibility(View.GONE);
			stickerList.setVisibility(View.GONE);
			panelLay3.setVisibility(View.GONE);
			hdrPanel.setVisibility(View.GONE);
			brushPanel.setVisibility(View.GONE);
			vignettePanel.setVisibility(View.GONE);
		}
		// In both cases the visible composite is captured into mainBitmap, shown in brushImage,
		// and drawingView is removed, so brush strokes become part of the flat image.
		if (mainImageContainer != null) {
			mainBitmap = captureView(mainImageContainer);
			brushImage.setImageBitmap(mainBitmap);
			mainImageContainer.removeView(drawingView);
		}
		vignetteView.setVisibility(View.GONE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results come back through static ImageViewHelper fields rather than the returned intent,
		// except for the gallery pick and the camera photo.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// The background screen (code 1) and the crop screen (code 4) are handled the same
			// way. The cropped bitmap becomes the background, and blur is reset to 0 and enabled
			// because there is now a picture to blur.
			case 1:
				if (ImageViewHelper.croppedBitmap != null) {
					backgroundBitmap = ImageViewHelper.croppedBitmap;
					BitmapDrawable background = new BitmapDrawable(getResources(), backgroundBitmap);
					backgroundImage.setBackground(background);
					blurSeek.setProgress(0);
					blurSeek.setEnabled(true);
				}
				break;
			case 2:
				// Copies the picked image into tempPhotoFile before cropping, because the crop
				// screen works from a file path. If anything fails (no data, unreadable URI, write
				// error), the error is swallowed and cropping is not opened.
				try (InputStream in = getContentResolver().openInputStream(data.getData());
						FileOutputStream out = new FileOutputStream(tempPhotoFile)) {
					copyStream(in, out);

					openImageCrop();
				} catch (Exception ignored) {
				}
				break;
			case 3:
				// The camera has already written the photo into tempPhotoFile through
				// EXTRA_OUTPUT, so the crop screen can open it directly.
				openImageCrop();
				break;
			case 4:
				if (ImageViewHelper.croppedBitmap != null) {
					backgroundBitmap = ImageViewHelper.croppedBitmap;
					BitmapDrawable background = new BitmapDrawable(getResources(), backgroundBitmap);
					backgroundImage.setBackground(background);
					blurSeek.setProgress(0);
					blurSeek.setEnabled(true);
				}
				break;
			case 5:
				// A picture sticker comes back through the same croppedBitmap field used for
				// backgrounds. Here it is wrapped in a drawable and added to the sticker view.
				if (ImageViewHelper.croppedBitmap != null) {
					BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), ImageViewHelper.croppedBitmap);
					BaseSticker sticker = new BaseSticker(stickerDrawable);
					stickerView.addSticker(sticker);
				}
				break;
			case 6:
				// Request code 6 reads the text sticker left in ImageViewHelper.pendingText and
				// adds it if it is set.
				StickerTextDrawable textSticker = ImageViewHelper.pendingText;
				if (textSticker != null) {
					stickerView.addSticker(textSticker);
				}
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Each press closes only the first open panel, checked in this order. The activity only
		// finishes when no panel is open.
		if (closePanel.getVisibility() == View.VISIBLE) {
			bottomBar.setVisibility(View.GONE);
			panelLay3.setVisibility(View.GONE);
			closePanel.setVisibility(View.GONE);
			mainScroll.setVisibility(View.VISIBLE);
			panelLay2.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stickerList.setVisibility(View.GONE);
		} else if (stickerList.getVisibility() == View.VISIBLE) {
			bottomBar.setVisibility(View.GONE);
			stickerList.setVisibility(View.GONE);
		} else if (filterList.getVisibility() == View.VISIBLE) {
			bottomBar.setVisibility(View.GONE);
			filterList.setVisibility(View.GONE);
		} else if (hdrPanel.getVisibility() == View.VISIBLE) {
			bottomBar.setVisibility(View.GONE);
			hdrPanel.setVisibility(View.GONE);
		} else if (magicList.getVisibility() == View.VISIBLE) {
			bottomBar.setVisibility(View.GONE);
			magicList.setVisibility(View.GONE);
			if (magicBrushView != null)
				magicBrushView.setIs_touch("false");
		} else if (brushPanel.getVisibility() == View.VISIBLE) {

			bottomBar.setVisibility(View.GONE);
			brushPanel.setVisibility(View.GONE);
			// Closing the brush panel bakes the strokes into mainBitmap, the same way
			// toggleMagicPanel does.
			if (mainImageContainer != null) {
				mainBitmap = captureView(mainImageContainer);
				brushImage.setImageBitmap(mainBitmap);
				mainImageContainer.removeView(drawingView);
			}
		} else if (vignettePanel.getVisibility() == View.VISIBLE) {
			// The vignette overlay is hidden along with its panel, so it no longer shows over the
			// picture.
			bottomBar.setVisibility(View.GONE);
			vignettePanel.setVisibility(View.GONE);
			vignetteView.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title feature has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Fullscreen flags are set before the layout is inflated.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.edit_image_activity);


		// The ad starts loading before the views are built, giving it the most time to be ready
		// when a save finishes.
		initInterstitialAd();

		initViews();
	}

	public final void initInterstitialAd() {
		// Loads an interstitial with the unit id from resources. SaveImageTask checks isLoaded()
		// to decide whether to show it.
		interstitialAd = new InterstitialHelper(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
		interstitialAd.loadAd(adRequest);
	}

	public ScrollView mainScroll;

	public void showAdDialog() {
		// A non-cancelable dialog with a transparent window and an animated GIF. It is kept in
		// adDialog so other code can reach it after show().
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.dialog_ad, null);
		builder.setView(view);
		builder.setCancelable(false);
		GifView progressGif = view.findViewById(R.id.gifView);
		progressGif.setImageResource(R.mipmap.ad);
		adDialog = builder.create();
		adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		adDialog.setCancelable(false);
		adDialog.show();
	}

	@Override
	public void onStickerSelected(int position) {
		// The position indexes EditorResourceLists.getStickerItems().
		openStickerActivity(position);
	}

	@Override
	public void onItemClicked(int position) {
		// The position indexes EditorResourceLists.getNatureStickers(), the same list the
		// background adapter was built from.
		openBackgroundActivity(position);
	}

	@Override
	public void onMagicSelected(int position) {
		// Static offsets on AnimationState are reset, so the next frame view starts unshifted.
		AnimationState.offsetX = 0;
		AnimationState.offsetY = 0;

		// Makes stateId non-negative: x - 2x = -x, so -7 becomes 7. Integer.MIN_VALUE stays as it
		// is, because 2 * MIN_VALUE overflows to 0.
		stateId = new Random().nextInt();
		if (stateId < 0) {
			stateId = stateId - (stateId * 2);
		}
		switch (position) {
		case 0:
			// Reset the current effect
			if (magicBrushView != null) {
				magicBrushView.setIs_touch("false");
			}
			AnimationState.offsetY = 0;

			magicImage.setImageBitmap(null);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);

			// Asks the runtime to free the dropped bitmaps and views. This is only a hint.
			System.gc();

			magicBrushView = new AnimationState(this);
			// No effect was chosen yet on a fresh editor, so there are no frames to load.
			if (currentMode != 0) {
				loadFrameBitmaps(currentMode);
			}
			break;
		case 1:

			// Position 1 loads heart-named drawables (hrt1–hrt4) and rotates the matrix before
			// loading. currentMode is set after loadFrameBitmaps, so a later case 0 reloads this
			// set.
			AnimationState.offsetY = 0;
			undoStack.add(stateId);
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			frameMatrix.postRotate(rotationIndex);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		case 2:

			AnimationState.offsetY = 0;
			undoStack.add(stateId);
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			frameMatrix.postRotate(rotationIndex);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		case 3:

			// Unlike the other positions, position 3 adds nothing to undoStack and does not rotate
			// frameMatrix before loading.
			AnimationState.offsetY = 0;
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		case 4:

			AnimationState.offsetY = 0;
			undoStack.add(stateId);
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			frameMatrix.postRotate(rotationIndex);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		case 5:

			AnimationState.offsetY = 0;
			undoStack.add(stateId);
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			frameMatrix.postRotate(rotationIndex);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		case 6:

			AnimationState.offsetY = 0;
			undoStack.add(stateId);
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			frameMatrix.postRotate(rotationIndex);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		case 7:

			AnimationState.offsetY = 0;
			undoStack.add(stateId);
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			frameMatrix.postRotate(rotationIndex);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		case 8:

			AnimationState.offsetY = 0;
			undoStack.add(stateId);
			snapshot = captureMagicBrush();
			magicImage.setImageBitmap(snapshot);
			magicBrushContainer.invalidate();
			magicBrushContainer.removeView(magicBrushView);
			frameMatrix.postRotate(rotationIndex);
			magicBrushView = new AnimationState(this);
			loadFrameBitmaps(position);
			currentMode = position;
			break;
		// Positions above 8 or below 0 change nothing beyond the offsets and stateId already set.
		default:
			// No-op for unsupported indices
			break;
		}
	}

	@Override
	public void onFilterSelected(int position) {
		// Each filter renders from originalBitmap, so filters replace one another instead of
		// stacking. The result goes only to the preview and filteredBitmap.
		FilterProcessor processor = new FilterProcessor(activity);
		processor.setSourceBitmap(originalBitmap);
		processor.setEffect(EditorResourceLists.getEffectItems(activity).get(position).getFilter());
		filteredBitmap = processor.render();
		filterPreview.setFilterProgress(filteredBitmap);
	}

	@Override
	public void onColorSelected(int dialogId, int color) {
		// A solid color replaces the background picture. Blur is reset and disabled because there
		// is no bitmap to blur.
		backgroundBitmap = null;
		backgroundImage.setBackgroundColor(color);
		blurSeek.setProgress(0);
		blurSeek.setEnabled(false);
	}

	@Override
	public void onDialogDismissed(int dialogId) {
	}

	/**
	 * onPreExecute runs on the UI thread: it hides the guides and builds the drawing cache.
	 * doInBackground writes that cache as a PNG. onPostExecute restores the views and goes on to
	 * the ad or the share screen.
	 */
	public class SaveImageTask extends AsyncTask<File, String, File> {
		public ProgressDialog progressDialog;
		public final Activity_ImageEditor editor = Activity_ImageEditor.this;

		public SaveImageTask() {
		}

		/**
		 * The listener argument is not used; this behaves like the no-argument constructor.
		 */
		public SaveImageTask(EditorStickerListener listener) {
			this();
		}

		@Override
		public void onPreExecute() {
			// A non-cancelable progress dialog stays up until onPostExecute dismisses it.
			progressDialog = new ProgressDialog(Activity_ImageEditor.this);
			progressDialog.setTitle("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();

			// The vignette's oval guide and the sticker frame and icons are hidden while the
			// drawing cache is built. onPostExecute shows the guide and icons again.
			vignetteView.setPaintAlpha(0f);
			stickerView.setBordersVisible(false);
			stickerView.setInteractive(false);

			// The cache is built here on the UI thread, so doInBackground only reads the finished
			// bitmap.
			captureLayout.buildDrawingCache();
		}

		@Override
		public File doInBackground(File... params) {
			// Reads the cache built in onPreExecute.
			Bitmap bitmap = captureLayout.getDrawingCache();

			// The file goes into a folder named after the app at the root of external storage,
			// named with a timestamp to the second. Two saves in the same second get the same
			// name, and the later one overwrites the earlier.
			String folderPath = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.app_name) + File.separator;
			File file = new File(folderPath, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
			File folder = new File(folderPath);
			// mkdir creates only the last folder level, and its result is not checked. If the
			// folder is still missing, opening the stream fails and the method returns null.
			if (!folder.exists()) {
				folder.mkdir();
			}
			try (FileOutputStream outputStream = new FileOutputStream(file)) {
				// PNG is lossless, so the quality argument 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
				outputStream.flush();
			} catch (Exception failed) {
				// The picture was not written whole: onPostExecute says so and opens no share screen.
				return null;
			}

			// The share screen gets the saved file's path through this static field.
			ImageViewHelper.imagePath = file.getAbsolutePath();

			return file;
		}

		@Override
		public void onPostExecute(File file) {
			// Runs whether or not the save worked. Dismissing the dialog and turning the cache and
			// interaction back on leave the editor usable either way.
			progressDialog.dismiss();
			captureLayout.setDrawingCacheEnabled(false);
			stickerView.setInteractive(true);
			vignetteView.setPaintAlpha(255f);
			if (file == null) {
				Toast.makeText(Activity_ImageEditor.this, "The picture could not be saved", Toast.LENGTH_LONG).show();
				return;
			}

			// A media scan makes the new file visible to gallery apps. MediaScanListener is
			// notified when the scan completes.
			MediaScannerConnection.scanFile(Activity_ImageEditor.this, new String[] { file.toString() }, null, new MediaScanListener(this));

			// If the interstitial has loaded, the wait dialog is shown and
			// InnerDismissAndShowAdTask runs after 3000 ms. Otherwise the share screen opens at
			// once.
			if (interstitialAd.isLoaded()) {
				showAdDialog();
				new Handler().postDelayed(new InnerDismissAndShowAdTask(this), 3000);
			} else {
				startActivity(new Intent(getApplicationContext(), Activity_ShareImage.class));
			}
			// The ad listener is set on both paths, after the branch has already shown the dialog
			// or started the share screen.
			interstitialAd.setAdListener(new ShareAction(this));
		}
	}
}
