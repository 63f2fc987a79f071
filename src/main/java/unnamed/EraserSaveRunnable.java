/*
 * Runnable for an EraserWorker. It reaches the eraser through owner.eraser, dismisses its
 * progressDialog and then shows its interstitialAd.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserSaveRunnable implements Runnable {
    public final Activity_ImageEraser.EraserWorker owner;

    public EraserSaveRunnable(Activity_ImageEraser.EraserWorker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.eraser.progressDialog.dismiss();
        this.owner.eraser.interstitialAd.show();
    }
}
