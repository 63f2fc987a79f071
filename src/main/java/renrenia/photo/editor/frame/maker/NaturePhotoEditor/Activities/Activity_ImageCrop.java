/*
 * Decodes the picture at ImageViewHelper.imagePath, shows it in a CropRectView, and on Done copies
 * the chosen rectangle into ImageViewHelper.croppedBitmap before returning RESULT_OK.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.BaseActivity;
import unnamed.CropRectView;
import unnamed.ImageViewHelper;

/**
 * Crops the picture at ImageViewHelper.imagePath to the rectangle the user drags; Done hands the
 * part back in ImageViewHelper.croppedBitmap.
 */
public class Activity_ImageCrop extends BaseActivity {

	public Bitmap sourceBitmap;
	public CropRectView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_crop);
		sourceBitmap = BitmapFactory.decodeFile(ImageViewHelper.imagePath);
		cropView = (CropRectView) findViewById(R.id.cropView);
		cropView.setImageBitmap(sourceBitmap);
		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The rectangle's bounds are used directly as pixel offsets into sourceBitmap, and
				// Bitmap.createBitmap throws if they reach past its edges.
				Rect crop = cropView.getCropRect(sourceBitmap);
				ImageViewHelper.croppedBitmap = Bitmap.createBitmap(sourceBitmap, crop.left, crop.top, crop.width(), crop.height());
				// No data intent is set, so the cut exists only in the static croppedBitmap field.
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
