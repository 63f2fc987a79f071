package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.AdFailureToast;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.DismissDialogThenShowAd;
import unnamed.DismissLoadingThenShowAd;
import unnamed.DismissSpinnerThenShowAd;
import unnamed.AdListener;
import unnamed.InterstitialHelper;
import unnamed.NativeAdLoadedHandler;
import unnamed.NativeAdLoader;
import unnamed.OpenAlbumAfterAd;
import unnamed.OpenEraserWithIntentAfterAd;
import unnamed.OpenEraserWithPathAfterAd;

/**
 * The home screen: a photo from the gallery or the camera goes to the eraser screen, My album
 * opens the saved pictures; each goes through the interstitial first.
 */
public class MainActivity extends BaseActivity {
	public static final int PICK_IMAGE = 1;
	public static final int CAPTURE_IMAGE = 2;

	public InterstitialHelper interstitialAd;
	public ProgressDialog progressDialog;
	public File capturedImage;
	public NativeAdLoader nativeAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		interstitialAd = new InterstitialHelper(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
		new NativeAdLoader(this, new NativeAdLoadedHandler(this), new AdFailureToast(this)).loadAd(new AdRequest.AdRequestBuilder().build());

		findViewById(R.id.btn_gallery).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE));
		findViewById(R.id.btn_camera).setOnClickListener(v -> openCamera());
		findViewById(R.id.btn_album).setOnClickListener(v -> showAdThen(new OpenAlbumAfterAd(this), new DismissSpinnerThenShowAd(this)));
	}

	/**
	 * The camera writes its picture into capturedImage, handed over as a FileProvider Uri.
	 */
	public void openCamera() {
		capturedImage = new File(getCacheDir(), "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", capturedImage));
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		startActivityForResult(intent, CAPTURE_IMAGE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == PICK_IMAGE && data != null) {
			showAdThen(new OpenEraserWithIntentAfterAd(this, data), new DismissDialogThenShowAd(this));
		} else if (requestCode == CAPTURE_IMAGE) {
			showAdThen(new OpenEraserWithPathAfterAd(this), new DismissLoadingThenShowAd(this));
		}
	}

	/**
	 * With the interstitial loaded, shows the progress dialog and, 3 s later, the ad, whose close
	 * opens the next screen; without it, opens the next screen at once.
	 */
	public void showAdThen(AdListener next, Runnable dismissThenShowAd) {
		interstitialAd.setAdListener(next);
		if (interstitialAd.isLoaded()) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			new Handler().postDelayed(dismissThenShowAd, 3000);
		} else {
			next.onAdClosed();
		}
	}

	/**
	 * A file Uri gives its own path; a content Uri gives the path the media store keeps for it.
	 */
	public String getPathFromUri(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		String path = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
		cursor.close();
		return path;
	}

	public static NativeAdLoader getNativeAd(MainActivity activity) {
		return activity.nativeAd;
	}

	public static void setNativeAd(MainActivity activity, NativeAdLoader ad) {
		activity.nativeAd = ad;
	}

	public static void populateNativeAdView(MainActivity activity, NativeAdLoader ad, UnifiedNativeAdView adView) {
		adView.setNativeAd(ad);
	}
}
