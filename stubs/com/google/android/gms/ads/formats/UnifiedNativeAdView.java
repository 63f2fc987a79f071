/*
 * Stand-in for the ad service's native ad view (the ad service is not rebuilt here): a plain
 * FrameLayout that holds the views of layout native_ad and keeps the ad it was given.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.NativeAdLoader;

public class UnifiedNativeAdView extends FrameLayout {
    private NativeAdLoader nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAdLoader nativeAd) {
        // Only kept here; the SDK's view also tracks impressions and clicks.
        this.nativeAd = nativeAd;
    }
}
