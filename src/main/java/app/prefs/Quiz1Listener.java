/*
 * Hands the ads library's load result to the php_quiz_1 screen that was passed to the constructor.
 */
package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_quiz_1;

/**
 * Keeps the loaded interstitial in php_quiz_1, whose timer shows it.
 */
public class Quiz1Listener extends InterstitialAdLoadCallback {

    private final php_quiz_1 activity;

    public Quiz1Listener(php_quiz_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // This screen's field is mInterstitialAd, and each load overwrites it, so the newest ad
        // wins.
        activity.mInterstitialAd = interstitialAd;
    }
}
