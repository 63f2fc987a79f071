/*
 * When the interstitial ad is closed, requests the next interstitial and then opens the album
 * screen.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;

public class OpenAlbumAfterAd extends AdListener
{
    public final MainActivity activity;

    public OpenAlbumAfterAd( MainActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        // A new load is requested right after closing, so another ad can be ready the next time
        // one is shown.
        activity.interstitialAd.loadAd( new AdRequest.AdRequestBuilder().build() );
        activity.startActivity( new Intent( activity.getApplicationContext(), Activity_MyAlbum.class ) );
    }
}
