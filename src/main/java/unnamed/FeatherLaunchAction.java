package unnamed;

import android.content.Intent;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageFeather;

/**
 * Runs when the eraser's interstitial is closed. The base handling runs first.
 */
public class FeatherLaunchAction extends AdListener {
    public final Activity_ImageEraser.EraserWorker owner;

    public FeatherLaunchAction(Activity_ImageEraser.EraserWorker owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Queue the next ad, then continue to the feather screen with the saved file
        this.owner.eraser.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
        Intent feather = new Intent(this.owner.eraser.getApplicationContext(), Activity_ImageFeather.class);
        // The feather screen gets the saved output file as a file Uri in the intent data.
        feather.setData(Uri.fromFile(this.owner.outputFile));
        this.owner.eraser.startActivity(feather);
    }
}
