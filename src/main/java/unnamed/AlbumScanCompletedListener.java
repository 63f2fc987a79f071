/*
 * Takes the URI from the media scanner's completion callback and stores it on the album activity.
 * The scanned path argument is not used.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

public class AlbumScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener{

    public final Activity_MyAlbum album;

    public AlbumScanCompletedListener(Activity_MyAlbum album) {
        this.album = album;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Activity_MyAlbum.setImageUri(this.album,uri);
    }
}
