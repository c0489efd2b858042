package app.common.support;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_question_1;

/**
 * Stores a loaded full-screen ad in php_question_1, whose timer then shows it.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    private final php_question_1 activity;

    public InterstitialLoadCallback(php_question_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
