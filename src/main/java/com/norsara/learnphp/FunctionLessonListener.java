package com.norsara.learnphp;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the full screen ad that has loaded in php_12_function, for its timer to show.
 */
public class FunctionLessonListener extends InterstitialAdLoadCallback {

    private final php_12_function activity;

    public FunctionLessonListener(php_12_function activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
