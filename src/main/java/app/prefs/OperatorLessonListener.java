package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_7_operator;

/**
 * Keeps the full screen ad that has loaded in php_7_operator, for its timer to show.
 */
public class OperatorLessonListener extends InterstitialAdLoadCallback {

    private final php_7_operator activity;

    public OperatorLessonListener(php_7_operator activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
