package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import lal.adhish.gifprogressbar.GifView;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.FeatherAdClick;
import unnamed.FeatherBackClick;
import unnamed.FeatherSeekListener;
import unnamed.InterstitialHelper;

/**
 * Feathers the edges of the erased photo (opened with its PNG file as intent data). resultBitmap
 * is what the editor starts from.
 */
public class Activity_ImageFeather extends BaseActivity {

	/**
	 * Static, so it outlives this screen. Each onCreate overwrites it.
	 */
	public static Bitmap resultBitmap;

	public InterstitialHelper interstitialAd;
	public AlertDialog progressDialog;
	public ImageView imageView;
	public Bitmap sourceBitmap;
	public int featherSize = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_feather);

		interstitialAd = new InterstitialHelper(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());

		imageView = (ImageView) findViewById(R.id.imageView);
		// The intent's data must be a Uri whose path is the file's path.
		sourceBitmap = BitmapFactory.decodeFile(getIntent().getData().getPath());
		// Unfeathered until the slider moves, so Next always hands on the photo.
		resultBitmap = sourceBitmap;
		imageView.setImageBitmap(sourceBitmap);

		((SeekBar) findViewById(R.id.featherSeek)).setOnSeekBarChangeListener(new FeatherSeekListener(this));
		findViewById(R.id.next).setOnClickListener(new FeatherAdClick(this));
		findViewById(R.id.back).setOnClickListener(new FeatherBackClick(this));
	}

	public void showLoadingDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.dialog_ad, null);
		builder.setView(view);
		builder.setCancelable(false);
		GifView progressGif = view.findViewById(R.id.gifView);
		progressGif.setImageResource(R.mipmap.ad);
		progressDialog = builder.create();
		progressDialog.show();
	}

	/**
	 * Softens the cut-out's alpha edge over radius pixels: the alpha channel is box-blurred along
	 * the rows, then the columns (clamped at the picture's border), and each pixel keeps the lower
	 * of its own and the blurred alpha, so the cut-out fades inwards only.
	 */
	public Bitmap featherBitmap(Bitmap bitmap, int radius) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int[] alpha = new int[w * h];
		for (int i = 0; i < alpha.length; i++) {
			// The unsigned shift gives alpha from 0 to 255.
			alpha[i] = pixels[i] >>> 24;
		}
		// Rows first (length w, h lines, neighbours 1 apart), then columns (length h, w lines,
		// neighbours w apart).
		int[] blurred = blurLines(blurLines(alpha, w, h, 1, w, radius), h, w, w, 1, radius);
		for (int i = 0; i < pixels.length; i++) {
			// With radius 1, at an edge of 255 beside 0, the last opaque pixel gets (255+255+0)/3
			// = 170 and the transparent one keeps 0.
			pixels[i] = (Math.min(alpha[i], blurred[i]) << 24) | (pixels[i] & 0xFFFFFF);
		}
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/** Running box mean of radius r along each of the lines of length len (step apart in src). */
	private static int[] blurLines(int[] src, int len, int lines, int step, int lineStep, int r) {
		int[] out = new int[src.length];
		for (int l = 0; l < lines; l++) {
			int base = l * lineStep;
			int sum = 0;
			for (int j = -r; j <= r; j++) {
				// The window for j = 0 uses clamped indices: with r = 2, they are 0, 0, 0, 1, 2.
				sum += src[base + Math.max(0, Math.min(len - 1, j)) * step];
			}
			for (int j = 0; j < len; j++) {
				out[base + j * step] = sum / (2 * r + 1);
				// Slides the window by adding the entry coming in and subtracting the one going
				// out, both clamped. The division truncates.
				sum += src[base + Math.min(len - 1, j + r + 1) * step] - src[base + Math.max(0, j - r) * step];
			}
		}
		return out;
	}
}
