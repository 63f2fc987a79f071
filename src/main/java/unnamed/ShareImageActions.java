/*
 * Builds a PNG ACTION_SEND intent that carries savedImageUri as its stream.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ShareImage;

/**
 * Sends the share screen's saved picture through the system's ACTION_SEND chooser.
 */
public class ShareImageActions {

    public static void perform(Activity_ShareImage shareImage) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, shareImage.savedImageUri);
        // The read grant lets the chosen app open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareImage.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
