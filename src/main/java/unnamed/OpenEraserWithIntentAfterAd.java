/*
 * After the interstitial closes, requests a new interstitial and opens the eraser screen. It
 * passes, under the extra key "image", the file path resolved from the stored intent's data URI.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;

public class OpenEraserWithIntentAfterAd extends AdListener
{
    public final MainActivity activity;
    /**
     * The intent is kept until the ad closes because its data URI is only read at that point.
     */
    public final Intent intent;

    public OpenEraserWithIntentAfterAd( MainActivity activity, Intent intent )
    {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        activity.interstitialAd.loadAd( new AdRequest.AdRequestBuilder().build() );
        Intent intentEraser = new Intent( activity.getApplicationContext(), Activity_ImageEraser.class );
        // The path is resolved by getPathFromUri at close time, not when this listener is built.
        intentEraser.putExtra( "image", activity.getPathFromUri( intent.getData() ) );
        // With CLEAR_TOP, an eraser screen already in the task is brought forward and the
        // activities above it are cleared, instead of a second one being stacked.
        intentEraser.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        activity.startActivity( intentEraser );
    }
}
