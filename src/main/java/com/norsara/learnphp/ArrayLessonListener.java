package com.norsara.learnphp;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the full screen ad that has loaded in php_11_array, for its timer to show.
 */
public class ArrayLessonListener extends InterstitialAdLoadCallback {

    private final php_11_array activity;

    public ArrayLessonListener(php_11_array activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
