/*
 * Loads the background bitmaps for the category path held in ImageViewHelper, shows them in a grid
 * through ImageAdapter and leaves taps to ImageBgItemClickListener, which is given this activity.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.BaseActivity;
import unnamed.EditorResourceLists;
import unnamed.ImageAdapter;
import unnamed.ImageBgItemClickListener;
import unnamed.ImageViewHelper;

/**
 * Grid of the background images of the category the editor chose (ImageViewHelper.selectedAssetPath).
 */
public class Activity_ImageBg extends BaseActivity {

	/**
	 * The adapter is given this same list object, so a grid position indexes the bitmap shown
	 * there.
	 */
	public ArrayList<Bitmap> backgrounds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bg);
		// selectedAssetPath is read once, here, so it must be set before this screen starts.
		backgrounds = EditorResourceLists.loadAssetBitmaps(this, ImageViewHelper.selectedAssetPath, "background");
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new ImageAdapter(this, backgrounds));
		gridView.setOnItemClickListener(new ImageBgItemClickListener(this));
	}
}
