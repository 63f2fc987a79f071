package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Dismisses the editor's ad dialog first, then shows its interstitial ad.
 */
public class InnerDismissAndShowAdTask implements Runnable
{
    public final Activity_ImageEditor.SaveImageTask task;

    public InnerDismissAndShowAdTask( Activity_ImageEditor.SaveImageTask task )
    {
        this.task = task;
    }
    @Override
    public void run()
    {
        task.editor.adDialog.dismiss();
        task.editor.interstitialAd.show();
    }
}
