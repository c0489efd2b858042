/*
 * Hands the ads library's load result to the php_quiz_2 screen that was passed to the constructor.
 */
package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_quiz_2;

/**
 * Keeps the loaded interstitial in php_quiz_2, whose timer shows it.
 */
public class Quiz2Listener extends InterstitialAdLoadCallback {

    private final php_quiz_2 activity;

    public Quiz2Listener(php_quiz_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // This screen's field is mInterstitialAd, and each load overwrites it, so the newest ad
        // wins.
        activity.mInterstitialAd = interstitialAd;
    }
}
