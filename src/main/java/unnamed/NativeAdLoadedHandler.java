/*
 * Handles a freshly loaded native ad for the main activity. It destroys any ad already stored,
 * stores the new one, and inflates a native ad view. It then fills that view through
 * MainActivity.populateNativeAdView and swaps it into the placeholder frame. The activity's stored
 * ad is shared state, so each new load replaces the previous one.
 */
package unnamed;

import android.widget.FrameLayout;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedHandler implements NativeAdLoader.NativeAdLoadListener
{
    public final MainActivity activity;

    public NativeAdLoadedHandler(MainActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded( NativeAdLoader nativeAd )
    {
        // Release the previously shown ad before keeping the new one
        if( MainActivity.getNativeAd( activity ) != null )
        {
            MainActivity.getNativeAd( activity ).destroy();
        }

        // The new ad is stored before the view is built, so later loads will find it and destroy
        // it.
        MainActivity.setNativeAd( activity, nativeAd );

        FrameLayout layout = activity.findViewById( R.id.fl_adplaceholder );

        UnifiedNativeAdView adContainer =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate( R.layout.native_ad, null );

        MainActivity.populateNativeAdView( activity, nativeAd, adContainer );

        // The placeholder is emptied first, so it ends up holding only the newest ad view.
        layout.removeAllViews();
        layout.addView( adContainer );
    }
}
