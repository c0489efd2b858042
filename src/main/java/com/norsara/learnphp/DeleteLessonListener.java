package com.norsara.learnphp;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the full screen ad that has loaded in php_23_delete, for its timer to show.
 */
public class DeleteLessonListener extends InterstitialAdLoadCallback {

    private final php_23_delete activity;

    public DeleteLessonListener(php_23_delete activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
