package com.norsara.learnphp;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the full screen ad that has loaded in php_2_syntax, for its timer to show.
 */
public class SyntaxLessonListener extends InterstitialAdLoadCallback {

    private final php_2_syntax activity;

    public SyntaxLessonListener(php_2_syntax activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
