/*
 * Stand-in for the ad service's interstitial ad (the ad service is not rebuilt here). It shows no
 * ad: it reports loaded once loadAd has been called, and show() hands straight on to the
 * listener's closed callback, so every path that waits for an ad goes on at once.
 */
package unnamed;

import android.content.Context;

public class InterstitialHelper {
    private AdListener listener;
    private boolean loaded;

    public InterstitialHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
