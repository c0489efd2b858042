package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_14_cookies;

/**
 * Keeps the full screen ad that has loaded in php_14_cookies, for its timer to show.
 */
public class CookiesLessonListener extends InterstitialAdLoadCallback {

    private final php_14_cookies activity;

    public CookiesLessonListener(php_14_cookies activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
