/*
 * Hands the ads library's load result to the php_quiz_main screen that was passed to the
 * constructor.
 */
package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_quiz_main;

/**
 * Keeps the loaded interstitial in php_quiz_main, whose timer shows it.
 */
public class QuizMainListener extends InterstitialAdLoadCallback {

    private final php_quiz_main activity;

    public QuizMainListener(php_quiz_main activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Each load overwrites the field, so the newest ad wins; a failed load runs no code of
        // this class.
        activity.interstitialAd = interstitialAd;
    }
}
