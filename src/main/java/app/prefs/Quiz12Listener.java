/*
 * Hands the ads library's load result to the php_quiz_12 screen that was passed to the
 * constructor.
 */
package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_quiz_12;

/**
 * Keeps the loaded interstitial in php_quiz_12, whose timer shows it.
 */
public class Quiz12Listener extends InterstitialAdLoadCallback {

    private final php_quiz_12 activity;

    public Quiz12Listener(php_quiz_12 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Each load overwrites the field, so the newest ad wins; a failed load runs no code here.
        activity.interstitialAd = interstitialAd;
    }
}
