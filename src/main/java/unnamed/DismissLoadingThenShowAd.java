/*
 * When run, dismisses the main activity's progress dialog first and then shows the interstitial
 * ad.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;

public class DismissLoadingThenShowAd implements Runnable
{
    public final MainActivity activity;

    public DismissLoadingThenShowAd( MainActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Dismissing first means the dialog is already gone when show is called.
        activity.progressDialog.dismiss();
        activity.interstitialAd.show();
    }
}
