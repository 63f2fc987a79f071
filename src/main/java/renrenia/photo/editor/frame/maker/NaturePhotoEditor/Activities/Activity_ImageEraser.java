package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.EraserUndoClickListener;
import unnamed.EraserRedoClickListener;
import unnamed.EraserClickListener;
import unnamed.EraserDialogCancelListener;
import unnamed.EraserDoneListener;
import unnamed.EraserFirstModeClickListener;
import unnamed.EraserModeOneClickListener;
import unnamed.EraserModeOneRunClickListener;
import unnamed.EraserToleranceListener;
import unnamed.EraserResetDialogListener;
import unnamed.EraserResetListener;
import unnamed.EraserSaveRunnable;
import unnamed.EraserSecondModeClickListener;
import unnamed.EraserSizeListener;
import unnamed.EraserBrushSizeListener;
import unnamed.EraserToolClickListener;
import unnamed.EraserTouchListener;
import unnamed.FeatherLaunchAction;
import unnamed.FloodFillRunnable;
import unnamed.InterstitialHelper;
import unnamed.SizeSeekListener;
import unnamed.ThresholdSeekListener;

/**
 * Cuts the person out of the photo whose file path comes in the "image" extra. Modes: 1 erases
 * under a round brush, 2 paints the original pixels back, 3 erases every pixel close to the tapped
 * colour, 4 erases the area connected to the tapped point. Done saves the cut-out as a PNG and
 * opens the feather screen on it.
 */
public class Activity_ImageEraser extends BaseActivity {
	/**
	 * Which of the modes 1 to 4 in the class comment a touch applies. onEraserClick sets 3 and
	 * onToolClick sets 4.
	 */
	public int selectedMode;
	/**
	 * The largest colour distance (over A, R, G and B) that modes 3 and 4 still erase.
	 */
	public int threshold = 30;
	/**
	 * Set when the slider moved after a fill, so the next fill first takes the last one back.
	 */
	public boolean thresholdChanged;
	/**
	 * True once a tap in mode 3 or 4 lands inside the bitmap. showToolOptions clears it, so each
	 * newly chosen tool needs a fresh tap.
	 */
	public boolean pointSelected;
	public boolean floodApplied;
	/**
	 * The picked point of modes 3 and 4, in the bitmap's pixels.
	 */
	public int touchX, touchY;
	/**
	 * The brush's diameter in screen pixels.
	 */
	public float brushSize = 40;
	/**
	 * originalBitmap is the photo as loaded, sourceBitmap the cut-out shown and edited (through
	 * eraseCanvas), and editedBitmap the cut-out as it was when the point of modes 3 and 4 was
	 * picked, so the slider can erase again from there.
	 */
	public Bitmap originalBitmap, sourceBitmap, editedBitmap;
	public Canvas eraseCanvas;
	public Paint erasePaint, restorePaint, replacePaint;
	public float lastX, lastY;
	/**
	 * The whole picture's pixels after floodFill, row by row. They reach sourceBitmap only through
	 * applyFloodResult.
	 */
	public int[] floodPixels;
	/**
	 * Immutable ARGB_8888 snapshots. Entry 0 is the original photo, and historyIndex is the entry
	 * shown.
	 */
	public ArrayList<Bitmap> history = new ArrayList<>();
	public int historyIndex;
	public ImageView drawingView, brushPreview;
	public View undoButton, redoButton, actionButton;
	public LinearLayout brushPanel, toolOptionsLayout;
	public SeekBar brushSizeBar, brushSizeBarSecondary;
	public InterstitialHelper interstitialAd;
	public ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_eraser);

		interstitialAd = new InterstitialHelper(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());

		originalBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("image"));
		// A mutable copy, because eraseCanvas draws into it. originalBitmap stays as loaded for
		// restorePaint's shader and for the history's first entry.
		sourceBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
		// A photo without alpha would be saved without it too.
		sourceBitmap.setHasAlpha(true);
		// Only a placeholder: the first pick in mode 3 or 4 recycles it before taking a fresh
		// copy.
		editedBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
		eraseCanvas = new Canvas(sourceBitmap);
		resetHistory();

		erasePaint = brushPaint();
		// CLEAR makes the stroked pixels fully transparent instead of painting a colour.
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		restorePaint = brushPaint();
		// Shader and canvas both work in the bitmap's pixels, so the brush lays the original pixel
		// back at the same spot. SRC replaces the alpha too, so erased pixels become opaque again.
		restorePaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		replacePaint = new Paint();
		// SRC makes a drawn snapshot replace every pixel. With the default SRC_OVER, a snapshot's
		// transparent pixels would leave the current ones showing.
		replacePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

		drawingView = (ImageView) findViewById(R.id.drawingView);
		drawingView.setImageBitmap(sourceBitmap);
		drawingView.setOnTouchListener(new EraserTouchListener(this));
		brushPreview = (ImageView) findViewById(R.id.brushPreview);
		brushPanel = (LinearLayout) findViewById(R.id.brushPanel);
		toolOptionsLayout = (LinearLayout) findViewById(R.id.toolOptionsLayout);

		undoButton = findViewById(R.id.undoButton);
		undoButton.setOnClickListener(new EraserUndoClickListener(this));
		undoButton.setEnabled(false);
		redoButton = findViewById(R.id.redoButton);
		redoButton.setOnClickListener(new EraserRedoClickListener(this));
		redoButton.setEnabled(false);
		findViewById(R.id.resetButton).setOnClickListener(new EraserResetListener(this));
		actionButton = findViewById(R.id.doneButton);
		actionButton.setOnClickListener(new EraserDoneListener(this));

		findViewById(R.id.eraseButton).setOnClickListener(new EraserFirstModeClickListener(this));
		findViewById(R.id.restoreButton).setOnClickListener(new EraserSecondModeClickListener(this));
		findViewById(R.id.brushButton).setOnClickListener(new EraserModeOneRunClickListener(this));
		findViewById(R.id.toolOkButton).setOnClickListener(new EraserModeOneClickListener(this));
		findViewById(R.id.colorButton).setOnClickListener(new EraserClickListener(this));
		findViewById(R.id.magicButton).setOnClickListener(new EraserToolClickListener(this));

		((SeekBar) findViewById(R.id.sizeBar)).setOnSeekBarChangeListener(new SizeSeekListener(this));
		brushSizeBar = (SeekBar) findViewById(R.id.brushSizeBar);
		brushSizeBar.setOnSeekBarChangeListener(new EraserBrushSizeListener(this));
		brushSizeBarSecondary = (SeekBar) findViewById(R.id.brushSizeBarSecondary);
		brushSizeBarSecondary.setOnSeekBarChangeListener(new EraserSizeListener(this));
		((SeekBar) findViewById(R.id.toleranceBar)).setOnSeekBarChangeListener(new EraserToleranceListener(this));
		((SeekBar) findViewById(R.id.thresholdBar)).setOnSeekBarChangeListener(new ThresholdSeekListener(this));

		selectedMode = 1;
		selectFirstMode();
	}

	/**
	 * Round cap and join turn drawPoint into a round dot of the stroke's width and keep a drag's
	 * corners free of notches.
	 */
	public static Paint brushPaint() {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		return paint;
	}

	/**
	 * The brush panel with the eraser's size slider.
	 */
	public void selectFirstMode() {
		brushPanel.setVisibility(View.VISIBLE);
		toolOptionsLayout.setVisibility(View.GONE);
		brushSizeBar.setVisibility(View.VISIBLE);
		brushSizeBarSecondary.setVisibility(View.GONE);
	}

	/**
	 * The brush panel with the restore brush's size slider.
	 */
	public void selectSecondMode() {
		brushPanel.setVisibility(View.VISIBLE);
		toolOptionsLayout.setVisibility(View.GONE);
		brushSizeBar.setVisibility(View.GONE);
		brushSizeBarSecondary.setVisibility(View.VISIBLE);
	}

	/**
	 * Colour erase: the next tap picks the colour.
	 */
	public void onEraserClick() {
		selectedMode = 3;
		showToolOptions();
	}

	/**
	 * Magic erase: the next tap picks where the fill starts.
	 */
	public void onToolClick() {
		selectedMode = 4;
		showToolOptions();
	}

	public void showToolOptions() {
		pointSelected = false;
		brushPanel.setVisibility(View.GONE);
		toolOptionsLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Steps back one edit in the history.
	 */
	public void undo() {
		if (historyIndex > 0) {
			historyIndex--;
			showHistoryState();
		}
	}

	/**
	 * Steps forward again to an edit that was undone.
	 */
	public void redo() {
		if (historyIndex < history.size() - 1) {
			historyIndex++;
			showHistoryState();
		}
	}

	/**
	 * Copies the snapshot into sourceBitmap through eraseCanvas. The snapshot itself stays
	 * untouched, so it can be shown again.
	 */
	public void showHistoryState() {
		eraseCanvas.drawBitmap(history.get(historyIndex), 0.0f, 0.0f, replacePaint);
		drawingView.invalidate();
		undoButton.setEnabled(historyIndex > 0);
		redoButton.setEnabled(historyIndex < history.size() - 1);
	}

	/**
	 * Records the cut-out as the newest edit; the edits that were undone before it are dropped.
	 */
	public void pushHistory() {
		// Drops the undone entries. Example: 5 entries at index 2 lose entries 4 and 3, and the
		// add then leaves 4 entries with index 3.
		while (history.size() > historyIndex + 1) {
			history.remove(history.size() - 1).recycle();
		}
		history.add(sourceBitmap.copy(Bitmap.Config.ARGB_8888, false));
		historyIndex = history.size() - 1;
	}

	/**
	 * Leaves only the original photo in the history.
	 */
	public void resetHistory() {
		// Only the history is reset. sourceBitmap keeps its pixels until something draws entry 0
		// into it.
		for (Bitmap bitmap : history) {
			bitmap.recycle();
		}
		history.clear();
		history.add(originalBitmap.copy(Bitmap.Config.ARGB_8888, false));
		historyIndex = 0;
	}

	/**
	 * Maps a point on drawingView to the pixels of sourceBitmap.
	 */
	public Matrix viewToBitmap() {
		Matrix matrix = new Matrix();
		// The inverted image matrix takes content coordinates to the drawable's. The padding must
		// come off first, and preTranslate applies before the inverse.
		drawingView.getImageMatrix().invert(matrix);
		matrix.preTranslate(-drawingView.getPaddingLeft(), -drawingView.getPaddingTop());
		// The drawable's intrinsic width can differ from the bitmap's. A bitmap 1000 pixels wide
		// behind an intrinsic width of 500 gives a scale of 2.
		float scale = sourceBitmap.getWidth() / (float) drawingView.getDrawable().getIntrinsicWidth();
		matrix.postScale(scale, scale);
		return matrix;
	}

	/**
	 * Sizes both brushes in the bitmap's pixels, so they cover brushSize pixels on screen.
	 */
	public void updateBrushSize() {
		// A photo shown at half size turns a brushSize of 40 into a stroke 80 bitmap pixels wide.
		float width = viewToBitmap().mapRadius(brushSize);
		erasePaint.setStrokeWidth(width);
		restorePaint.setStrokeWidth(width);
	}

	/**
	 * Shows a ring of the brush's size over the photo until the next touch.
	 */
	public void showBrushPreview(int size, int lineWidth) {
		// A margin of lineWidth on each side keeps the stroke, which straddles the circle, inside
		// the bitmap. Size 40 and lineWidth 4 give a 48 by 48 bitmap.
		Bitmap preview = Bitmap.createBitmap(size + 2 * lineWidth, size + 2 * lineWidth, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(lineWidth);
		paint.setColor(Color.RED);
		new Canvas(preview).drawCircle(preview.getWidth() / 2f, preview.getHeight() / 2f, size / 2f, paint);
		brushPreview.setImageBitmap(preview);
		brushPreview.setVisibility(View.VISIBLE);
	}

	public static void handleTouch(Activity_ImageEraser eraser, View view, MotionEvent event) {
		float[] point = {event.getX(), event.getY()};
		eraser.viewToBitmap().mapPoints(point);
		int action = event.getActionMasked();
		if (eraser.selectedMode == 1 || eraser.selectedMode == 2) {
			Paint paint = eraser.selectedMode == 1 ? eraser.erasePaint : eraser.restorePaint;
			if (action == MotionEvent.ACTION_DOWN) {
				eraser.brushPreview.setVisibility(View.GONE);
				// The width is taken anew at each touch-down, so a changed slider or image matrix
				// applies from the next stroke on.
				eraser.updateBrushSize();
				eraser.eraseCanvas.drawPoint(point[0], point[1], paint);
			} else if (action == MotionEvent.ACTION_MOVE) {
				eraser.eraseCanvas.drawLine(eraser.lastX, eraser.lastY, point[0], point[1], paint);
			} else if (action == MotionEvent.ACTION_UP) {
				// One history entry per finished stroke, so undo takes back a whole drag.
				eraser.pushHistory();
				eraser.undoButton.setEnabled(true);
				eraser.redoButton.setEnabled(false);
			}
			eraser.lastX = point[0];
			eraser.lastY = point[1];
			view.invalidate();
		} else if (action == MotionEvent.ACTION_DOWN && point[0] >= 0 && point[1] >= 0
				&& point[0] < eraser.sourceBitmap.getWidth() && point[1] < eraser.sourceBitmap.getHeight()) {
			eraser.touchX = (int) point[0];
			eraser.touchY = (int) point[1];
			eraser.pointSelected = true;
			eraser.thresholdChanged = false;
			eraser.editedBitmap.recycle();
			eraser.editedBitmap = eraser.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
			if (eraser.selectedMode == 3) {
				// Reads from editedBitmap and writes to sourceBitmap, so editedBitmap keeps the
				// state before the erase. 0 is fully transparent.
				eraser.eraseColor(eraser.editedBitmap, eraser.editedBitmap.getPixel(eraser.touchX, eraser.touchY), 0);
			} else if (eraser.selectedMode == 4) {
				runAutoErase(eraser);
			}
		}
	}

	/**
	 * Euclidean distance over the four channels, truncated, from 0 to 510. Opaque black against
	 * opaque white gives 441.
	 */
	public static int colorDistance(int a, int b) {
		int da = Color.alpha(a) - Color.alpha(b);
		int dr = Color.red(a) - Color.red(b);
		int dg = Color.green(a) - Color.green(b);
		int db = Color.blue(a) - Color.blue(b);
		return (int) Math.sqrt(da * da + dr * dr + dg * dg + db * db);
	}

	/**
	 * Shows bitmap with every pixel within threshold of color replaced by replacement.
	 */
	public void eraseColor(Bitmap bitmap, int color, int replacement) {
		// bitmap must have sourceBitmap's size, because its pixels are written to sourceBitmap.
		// bitmap itself is left unchanged.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int i = 0; i < pixels.length; i++) {
			// At threshold 0, only the exact colour is replaced.
			if (colorDistance(pixels[i], color) <= threshold) {
				pixels[i] = replacement;
			}
		}
		sourceBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		drawingView.invalidate();
		// Every call adds one history entry.
		pushHistory();
		undoButton.setEnabled(true);
		redoButton.setEnabled(false);
	}

	/**
	 * Locks the screen and runs the fill from the picked point; EraserUpdateRunnable unlocks it.
	 */
	public static void runAutoErase(Activity_ImageEraser eraser) {
		eraser.actionButton.setEnabled(false);
		eraser.toolOptionsLayout.setVisibility(View.GONE);
		// Blocks touches so that no new pick or stroke starts while the fill is pending.
		eraser.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		// Handler() binds to the current thread's looper, so the fill runs on the main thread
		// after this touch event is handled.
		new Handler().post(new FloodFillRunnable(eraser));
	}

	/**
	 * Takes back the last fill from the picked point, so the fill runs again with the new threshold.
	 */
	public void updateThreshold() {
		// Neither adds a history entry nor invalidates drawingView.
		eraseCanvas.drawBitmap(editedBitmap, 0.0f, 0.0f, replacePaint);
		thresholdChanged = false;
	}

	/**
	 * Fills, into floodPixels, the pixels of bitmap reached from point through neighbours within
	 * threshold of targetColor with replacementColor. floodApplied tells whether any pixel changed.
	 */
	public static void floodFill(Activity_ImageEraser eraser, Bitmap bitmap, Point point, int targetColor, int replacementColor) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		boolean[] reached = new boolean[pixels.length];
		// reached is set on queuing, so each index is queued at most once and pixels.length
		// entries never overflow.
		int[] queue = new int[pixels.length];
		int head = 0, tail = 0;
		// point must lie inside bitmap. The seed is always replaced, even when its colour is
		// farther than threshold from targetColor.
		queue[tail++] = point.y * width + point.x;
		reached[point.y * width + point.x] = true;
		eraser.floodApplied = false;
		while (head < tail) {
			int index = queue[head++];
			if (pixels[index] != replacementColor) {
				eraser.floodApplied = true;
			}
			pixels[index] = replacementColor;
			int x = index % width;
			// Left and right are guarded by column so they never wrap to the neighbouring row. Up
			// and down are checked against the array's range below.
			int[] neighbours = {x > 0 ? index - 1 : -1, x < width - 1 ? index + 1 : -1, index - width, index + width};
			for (int next : neighbours) {
				// Pixels are compared with targetColor before they are replaced, because a pixel
				// changes only when it is taken from the queue.
				if (next >= 0 && next < pixels.length && !reached[next] && colorDistance(pixels[next], targetColor) <= eraser.threshold) {
					reached[next] = true;
					queue[tail++] = next;
				}
			}
		}
		eraser.floodPixels = pixels;
	}

	public static void applyFloodResult(Activity_ImageEraser eraser) {
		int width = eraser.sourceBitmap.getWidth();
		// floodPixels must be of sourceBitmap's size. No history entry is added here.
		eraser.sourceBitmap.setPixels(eraser.floodPixels, 0, width, 0, 0, width, eraser.sourceBitmap.getHeight());
		eraser.drawingView.invalidate();
	}

	public void reset() {
		new AlertDialog.Builder(this)
				.setMessage(R.string.eraser_reset_message)
				.setPositiveButton(R.string.eraser_reset, new EraserResetDialogListener(this))
				.setNegativeButton(R.string.eraser_cancel, new EraserDialogCancelListener(this))
				.show();
	}

	public void done() {
		// An AsyncTask runs only once, so each Done makes a new worker.
		new EraserWorker().execute();
	}

	/**
	 * Saves the cut-out as a PNG, keeping its transparency, then goes on to the feather screen
	 * through the interstitial.
	 */
	public class EraserWorker extends AsyncTask<Void, Void, File> {
		public final Activity_ImageEraser eraser = Activity_ImageEraser.this;
		public File outputFile;

		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(eraser);
			progressDialog.setMessage(getString(R.string.eraser_saving));
			progressDialog.setCancelable(false);
			progressDialog.show();
			// Named by the current millisecond and decided on the main thread, before the
			// background step.
			outputFile = new File(getCacheDir(), "eraser_" + System.currentTimeMillis() + ".png");
		}

		@Override
		public File doInBackground(Void... params) {
			try {
				FileOutputStream outputStream = new FileOutputStream(outputFile);
				// PNG is lossless and keeps the transparency. The quality value of 100 has no
				// effect.
				sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
				outputStream.close();
			} catch (Exception ignored) {
			}
			return outputFile;
		}

		@Override
		public void onPostExecute(File file) {
			// The listener is set before the check, so closing the ad also leads to
			// FeatherLaunchAction. With no ad loaded, the same action is called directly.
			interstitialAd.setAdListener(new FeatherLaunchAction(this));
			if (interstitialAd.isLoaded()) {
				new Handler().post(new EraserSaveRunnable(this));
			} else {
				progressDialog.dismiss();
				new FeatherLaunchAction(this).onAdClosed();
			}
		}
	}
}
