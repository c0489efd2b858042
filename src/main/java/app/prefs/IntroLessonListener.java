package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_1_intro;

/**
 * Keeps the full screen ad that has loaded in php_1_intro, for its timer to show.
 */
public class IntroLessonListener extends InterstitialAdLoadCallback {

    private final php_1_intro activity;

    public IntroLessonListener(php_1_intro activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
