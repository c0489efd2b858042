package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_3_variable;

/**
 * Keeps the full screen ad that has loaded in php_3_variable, for its timer to show.
 */
public class VariableLessonListener extends InterstitialAdLoadCallback {

    private final php_3_variable activity;

    public VariableLessonListener(php_3_variable activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
