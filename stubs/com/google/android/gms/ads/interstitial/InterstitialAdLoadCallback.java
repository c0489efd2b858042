/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package com.google.android.gms.ads.interstitial;

/** Told when a full screen ad has loaded. */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
