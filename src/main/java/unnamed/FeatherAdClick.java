package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageFeather;

public class FeatherAdClick implements View.OnClickListener {

    public final Activity_ImageFeather feather;

    public FeatherAdClick(Activity_ImageFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onClick(View view) {
        // When interstitialAd.b() is true, show a loading dialog and run FeatherAdLaunchTask after
        // 3000 ms. Otherwise open the editor at once.
        if (feather.interstitialAd.isLoaded()) {
            feather.showLoadingDialog();
            new Handler().postDelayed(new FeatherAdLaunchTask(this), 3000);
        } else {
            feather.startActivity(new Intent(feather, Activity_ImageEditor.class));
        }
        // The close callback is registered on every click, in both branches.
        feather.interstitialAd.setAdListener(new FeatherAdCloseCallback(this));
    }
}
