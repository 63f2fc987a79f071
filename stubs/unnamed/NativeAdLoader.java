/*
 * Stand-in for the ad service's native ad loader and the native ad it loads (the callers name both
 * with this one type; the ad service is not rebuilt here). It reaches no ad service: loadAd hands
 * the listener a plain placeholder ad at once, so the failure listener is never called.
 */
package unnamed;

import android.content.Context;

public class NativeAdLoader {

    public interface NativeAdLoadListener {
        void onNativeAdLoaded(NativeAdLoader nativeAd);
    }

    private NativeAdLoadListener listener;

    private NativeAdLoader() {
    }

    public NativeAdLoader(Context context, NativeAdLoadListener listener, AdListener adListener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onNativeAdLoaded(new NativeAdLoader());
    }

    public void destroy() {
    }
}
