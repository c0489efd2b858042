package com.norsara.learnphp;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the full screen ad that has loaded in php_13_include, for its timer to show.
 */
public class IncludeLessonListener extends InterstitialAdLoadCallback {

    private final php_13_include activity;

    public IncludeLessonListener(php_13_include activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
