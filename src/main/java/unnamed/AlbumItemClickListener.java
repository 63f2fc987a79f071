package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

import java.io.File;

public class AlbumItemClickListener implements View.OnClickListener {
    public final Activity_MyAlbum.AlbumAdapter albumHolder;
    public final Activity_MyAlbum.AlbumViewHolder adapterHolder;

    public AlbumItemClickListener(Activity_MyAlbum.AlbumAdapter albumHolder, Activity_MyAlbum.AlbumViewHolder adapterHolder) {
        this.albumHolder = albumHolder;
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, and the same index picks the image path
        // below.
        int i = this.adapterHolder.getItemPosition();
        this.albumHolder.activity.selectedIndex = i;

        // Switches from the album list to the preview before the image is decoded.
        this.albumHolder.activity.previewLayout.setVisibility(View.VISIBLE);
        this.albumHolder.activity.previewActions.setVisibility(View.VISIBLE);
        this.albumHolder.activity.albumListView.setVisibility(View.GONE);

        // decodeFile returns null when the file cannot be decoded, and the preview then shows no
        // image.
        Bitmap bitmap = BitmapFactory.decodeFile(Activity_MyAlbum.AlbumAdapter.getImagePaths(this.albumHolder).get(i));

        this.albumHolder.activity.previewImage.setImageBitmap(bitmap);

        Activity_MyAlbum.setImageUri(this.albumHolder.activity, Uri.fromFile(new File(Activity_MyAlbum.AlbumAdapter.getImagePaths(this.albumHolder).get(i))));

        // A null Uri closes the album activity instead of opening the image.
        if (Activity_MyAlbum.getImageUri(this.albumHolder.activity) == null) {
            Log.e("wrong Uri:", "Please send the image uri.");
            this.albumHolder.activity.finish();
        } else {
            this.albumHolder.activity.openSelectedImage();
        }
    }
}
