/*
 * Loads the sticker bitmaps for the category path held in ImageViewHelper, shows them in a grid
 * through StickerAdapter and leaves taps to StickerClickListener, which is given this activity.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.BaseActivity;
import unnamed.EditorResourceLists;
import unnamed.StickerAdapter;
import unnamed.StickerClickListener;
import unnamed.ImageViewHelper;

/**
 * Grid of the stickers of the category the editor chose (ImageViewHelper.selectedAssetPath).
 */
public class Activity_Stickers extends BaseActivity {

	/**
	 * The adapter is given this same list object, so a grid position indexes the bitmap shown
	 * there.
	 */
	public ArrayList<Bitmap> stickers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stickers);
		// selectedAssetPath is read once, here, so it must be set before this screen starts.
		stickers = EditorResourceLists.loadAssetBitmaps(this, ImageViewHelper.selectedAssetPath, "sticker");
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new StickerAdapter(this, stickers));
		gridView.setOnItemClickListener(new StickerClickListener(this));
	}
}
