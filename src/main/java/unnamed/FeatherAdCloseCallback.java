package unnamed;

import android.app.Activity;
import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * On a(), after the base handling, passes a new zs.a().a() to interstitialAd.a and then opens
 * Activity_ImageEditor.
 */
public class FeatherAdCloseCallback extends xs {
    public final FeatherAdClick owner;

    public FeatherAdCloseCallback(FeatherAdClick owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a() {
        super.a();
        owner.feather.interstitialAd.a(new zs.a().a());
        Activity activity = owner.feather;
        activity.startActivity(new Intent(activity, Activity_ImageEditor.class));
    }
}
