package com.norsara.learnphp;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the full screen ad that has loaded in php_22_insert, for its timer to show.
 */
public class InsertLessonListener extends InterstitialAdLoadCallback {

    private final php_22_insert activity;

    public InsertLessonListener(php_22_insert activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
