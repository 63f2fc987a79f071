/*
 * Stores the URI the media scanner reports for a scanned file as the share activity's
 * savedImageUri. The path argument is not used, and this listener writes the field only when the
 * scan callback fires.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ShareImage;

public class ShareImageScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener{
    public final Activity_ShareImage shareImage;

    public ShareImageScanCompletedListener(Activity_ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        this.shareImage.savedImageUri = uri;
    }
}
