package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.BaseActivity;
import unnamed.ImageViewHelper;
import unnamed.ShareImageButtonListener;
import unnamed.ShareImageCloseListener;
import unnamed.ShareImageScanCompletedListener;

/**
 * Shows the picture the editor saved (ImageViewHelper.imagePath); Share sends it, Close leaves.
 */
public class Activity_ShareImage extends BaseActivity {

	/** The screen the share action works on. */
	public Activity_ShareImage actionTarget;
	/** The saved file's provider Uri, then the media store's once its scan completes. */
	public Uri savedImageUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_image);
		actionTarget = this;
		File file = new File(ImageViewHelper.imagePath);
		// The authority must match a FileProvider declared in the manifest, and the file must lie
		// in its paths, or getUriForFile throws IllegalArgumentException.
		savedImageUri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", file);
		// Once the media store has indexed the file, ShareImageScanCompletedListener swaps in its
		// Uri, so savedImageUri changes after onCreate.
		MediaScannerConnection.scanFile(this, new String[] { file.getPath() }, null, new ShareImageScanCompletedListener(this));

		((ImageView) findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
		findViewById(R.id.share).setOnClickListener(new ShareImageButtonListener(this));
		findViewById(R.id.close).setOnClickListener(new ShareImageCloseListener(this));
	}
}
