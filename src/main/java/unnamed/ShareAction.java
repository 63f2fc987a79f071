package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ShareImage;

/**
 * Share step of the image editor. Works through the editor handle passed in at construction.
 */
public class ShareAction extends AdListener {

    public final Activity_ImageEditor.SaveImageTask host;

    public ShareAction(Activity_ImageEditor.SaveImageTask host){

        this.host = host;

    }

    /**
     * Runs the base handling, then loads the next interstitial, and only then opens the share screen.
     */
    @Override
    public void onAdClosed() {

        super.onAdClosed();

        host.editor.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());

        Intent intent = new Intent(this.host.editor.getApplicationContext(), Activity_ShareImage.class );

        host.editor.startActivity(intent);

    }
}
