package unnamed;

import android.app.Activity;
import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * On onAdClosed(), after the base handling, passes a new AdRequest to interstitialAd.loadAd and then opens
 * Activity_ImageEditor.
 */
public class FeatherAdCloseCallback extends AdListener {
    public final FeatherAdClick owner;

    public FeatherAdCloseCallback(FeatherAdClick owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        owner.feather.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
        Activity activity = owner.feather;
        activity.startActivity(new Intent(activity, Activity_ImageEditor.class));
    }
}
