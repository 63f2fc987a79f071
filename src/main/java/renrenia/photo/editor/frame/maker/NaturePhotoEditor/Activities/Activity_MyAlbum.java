/*
 * Lists the .png files of a folder on external storage in a two-column RecyclerView, newest
 * modification first; each bound row decodes its file and gets an AlbumItemClickListener. Static
 * helpers switch which panels show (list, preview, select bar, delete bar) and give the listener
 * classes access to the private path list and the Uri of the shown picture. Sharing sends
 * imageUri, and scanSelectedImage scans that Uri's path, so imageUri must be set before either
 * runs.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AlbumBackClick;
import unnamed.AlbumDeleteDialogClick;
import unnamed.AlbumItemClickListener;
import unnamed.AlbumPreviewBackClick;
import unnamed.AlbumRemoveClick;
import unnamed.AlbumScanCompletedListener;
import unnamed.AlbumSelectModeClick;
import unnamed.AlbumShareClick;
import unnamed.BaseActivity;

/**
 * Album of the pictures the editor saved (the PNGs in the folder named after the app on external
 * storage), newest first. A tap shows a picture large, from where it is shared or removed; a
 * removed picture is deleted from the delete bar after a confirmation.
 */
public class Activity_MyAlbum extends BaseActivity {
	public LinearLayout albumPanel, selectBar, deleteBar, previewActions;
	public FrameLayout previewLayout;
	public RecyclerView albumListView;
	public ImageView previewImage;
	public AlbumAdapter albumAdapter;
	public int selectedIndex;
	/**
	 * The adapter holds this same list object, so adding or removing a path here changes what it
	 * counts and binds.
	 */
	private ArrayList<String> albumItems = new ArrayList<>();
	/**
	 * Set only through setImageUri; both shareAlbum and scanSelectedImage read it.
	 */
	private Uri imageUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_album_activity);

		albumPanel = (LinearLayout) findViewById(R.id.ll_Album_Panel);
		selectBar = (LinearLayout) findViewById(R.id.ll_Select_Bar);
		deleteBar = (LinearLayout) findViewById(R.id.ll_Delete_Bar);
		previewActions = (LinearLayout) findViewById(R.id.ll_Preview_Actions);
		previewLayout = (FrameLayout) findViewById(R.id.fl_Preview_Layout);
		albumListView = (RecyclerView) findViewById(R.id.recyclerViewAlbum);
		previewImage = (ImageView) findViewById(R.id.iv_Preview_Image);

		findViewById(R.id.tv_Album_Back).setOnClickListener(new AlbumBackClick(this));
		findViewById(R.id.tv_Select_Back).setOnClickListener(new AlbumBackClick(this));
		findViewById(R.id.tv_Album_Select).setOnClickListener(new AlbumSelectModeClick(this));
		findViewById(R.id.tv_Delete).setOnClickListener(new AlbumDeleteDialogClick(this));
		findViewById(R.id.tv_Preview_Back).setOnClickListener(new AlbumPreviewBackClick(this));
		findViewById(R.id.tv_Preview_Share).setOnClickListener(new AlbumShareClick(this));
		findViewById(R.id.tv_Preview_Delete).setOnClickListener(new AlbumRemoveClick(this));

		// The folder the editor saves into
		File[] files = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/").listFiles();
		if (files != null) {
			// b is compared with a, so the order is descending: a file modified at 200 comes
			// before one modified at 100.
			Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
			for (File file : files) {
				// Anything else is skipped, and the test is case-sensitive, so a file ending in
				// ".PNG" is left out.
				if (file.getName().endsWith(".png")) {
					albumItems.add(file.getAbsolutePath());
				}
			}
		}
		albumAdapter = new AlbumAdapter(this, albumItems);
		albumListView.setLayoutManager(new GridLayoutManager(this, 2));
		albumListView.setAdapter(albumAdapter);
	}

	/**
	 * Static accessors let the listener classes reach the private fields.
	 */
	public static ArrayList<String> getAlbumItems(Activity_MyAlbum album) {
		return album.albumItems;
	}

	public static void setImageUri(Activity_MyAlbum album, Uri uri) {
		album.imageUri = uri;
	}

	public static Uri getImageUri(Activity_MyAlbum album) {
		return album.imageUri;
	}

	/**
	 * Has the media scanner scan the shown picture; AlbumScanCompletedListener then keeps the Uri
	 * it gives in place of the file Uri.
	 */
	public void scanSelectedImage() {
		MediaScannerConnection.scanFile(this, new String[] { imageUri.getPath() }, null, new AlbumScanCompletedListener(this));
	}

	/**
	 * Sends whatever imageUri holds at the moment, the file Uri or, once the scan has completed,
	 * the media store's Uri.
	 */
	public static void shareAlbum(Activity_MyAlbum album) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, album.imageUri);
		album.startActivity(Intent.createChooser(intent, album.getString(R.string.album_share)));
	}

	// Back from the preview to the list
	public static void closePreview(Activity_MyAlbum album) {
		album.previewLayout.setVisibility(View.GONE);
		album.previewActions.setVisibility(View.GONE);
		album.albumListView.setVisibility(View.VISIBLE);
	}

	/**
	 * Leaves the delete bar alone; showDeleteBar is the one that shows it.
	 */
	public static void enterSelectMode(Activity_MyAlbum album) {
		album.albumPanel.setVisibility(View.GONE);
		album.selectBar.setVisibility(View.VISIBLE);
	}

	// Leaves the preview for the list in select mode, with the delete bar for the shown picture
	public static void showDeleteBar(Activity_MyAlbum album) {
		// closePreview runs first so the list is visible again before the bars switch.
		closePreview(album);
		enterSelectMode(album);
		album.deleteBar.setVisibility(View.VISIBLE);
	}

	public static class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
		public final Activity_MyAlbum activity;
		private final ArrayList<String> imagePaths;

		public AlbumAdapter(Activity_MyAlbum activity, ArrayList<String> imagePaths) {
			this.activity = activity;
			this.imagePaths = imagePaths;
		}

		/**
		 * Returns the same list object as the activity's albumItems.
		 */
		public static ArrayList<String> getImagePaths(AlbumAdapter adapter) {
			return adapter.imagePaths;
		}

		@Override
		public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_adapter, parent, false));
		}

		@Override
		public void onBindViewHolder(AlbumViewHolder holder, int position) {
			// Decodes the whole file on every bind, so a recycled holder always shows the picture
			// of its new position.
			holder.imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position)));
			// The listener gets the holder, not a fixed position, so the position it uses is the
			// one the holder has when tapped.
			holder.itemView.setOnClickListener(new AlbumItemClickListener(this, holder));
		}

		@Override
		public int getItemCount() {
			return imagePaths.size();
		}
	}

	public static class AlbumViewHolder extends RecyclerView.ViewHolder {
		public ImageView imageView;

		public AlbumViewHolder(View view) {
			super(view);
			imageView = (ImageView) view.findViewById(R.id.iv_Album_Item);
		}

		/**
		 * getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder is no longer
		 * bound to an item.
		 */
		public int getItemPosition() {
			return getAdapterPosition();
		}
	}
}
