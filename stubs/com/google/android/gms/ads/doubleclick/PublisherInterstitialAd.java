// Stand-in for the ad service's interstitial: the service can't be reached here, so a request never loads an ad,
// isLoaded() stays false and the listener is never called.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(PublisherAdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        // Fixed false, while the library's turns true after an ad loads.
        return false;
    }

    public void show() {
    }
}
