/*
 * Handles a tap on an album entry. It records the tapped position on the owning activity and swaps
 * the list for the preview panel. It then loads the image file at that position into the preview
 * and stores its file URI on the activity. The selected image is scanned only when that URI reads
 * back non-null; otherwise the activity closes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

import java.io.File;

public class AlbumItemClickListener implements View.OnClickListener {
    public final Activity_MyAlbum.AlbumAdapter adapter;
    public final Activity_MyAlbum.AlbumViewHolder viewHolder;

    public AlbumItemClickListener(Activity_MyAlbum.AlbumAdapter adapter, Activity_MyAlbum.AlbumViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        int position = this.viewHolder.getItemPosition();
        this.adapter.activity.selectedIndex = position;

        this.adapter.activity.previewLayout.setVisibility(View.VISIBLE);
        this.adapter.activity.previewActions.setVisibility(View.VISIBLE);
        this.adapter.activity.albumListView.setVisibility(View.GONE);

        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
        // preview without an image.
        Bitmap bitmap = BitmapFactory.decodeFile(Activity_MyAlbum.AlbumAdapter.getImagePaths(this.adapter).get(position));

        this.adapter.activity.previewImage.setImageBitmap(bitmap);

        Activity_MyAlbum.setImageUri(this.adapter.activity, Uri.fromFile(new File(Activity_MyAlbum.AlbumAdapter.getImagePaths(this.adapter).get(position))));

        // The URI is read back through the activity rather than from the local value, so this
        // check sees whatever setImageUri stored.
        if (Activity_MyAlbum.getImageUri(this.adapter.activity) == null) {
            Log.e("wrong Uri:", "Please send the image uri.");
            this.adapter.activity.finish();
        } else {
            this.adapter.activity.scanSelectedImage();
        }
    }
}
