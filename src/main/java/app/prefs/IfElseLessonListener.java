package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_8_ifelse;

/**
 * Keeps the full screen ad that has loaded in php_8_ifelse, for its timer to show.
 */
public class IfElseLessonListener extends InterstitialAdLoadCallback {

    private final php_8_ifelse activity;

    public IfElseLessonListener(php_8_ifelse activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
