/*
 * After the interstitial closes, requests a new interstitial and opens the eraser screen, passing
 * the path of the activity's capturedImage under the extra key "image".
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;

public class OpenEraserWithPathAfterAd extends AdListener
{
    public final MainActivity activity;

    public OpenEraserWithPathAfterAd( MainActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        activity.interstitialAd.loadAd( new AdRequest.AdRequestBuilder().build() );
        Intent intentEraser = new Intent( activity.getApplicationContext(), Activity_ImageEraser.class );
        // capturedImage is read only when the ad closes, so it must already be set on the activity
        // by then.
        intentEraser.putExtra( "image", activity.capturedImage.getPath() );
        // CLEAR_TOP reuses an eraser screen already in the task rather than adding another.
        intentEraser.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        activity.startActivity( intentEraser );
    }
}
