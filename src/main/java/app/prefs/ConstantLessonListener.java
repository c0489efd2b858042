package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_6_constant;

/**
 * Keeps the full screen ad that has loaded in php_6_constant, for its timer to show.
 */
public class ConstantLessonListener extends InterstitialAdLoadCallback {

    private final php_6_constant activity;

    public ConstantLessonListener(php_6_constant activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
