package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_15_session;

/**
 * Keeps the full screen ad that has loaded in php_15_session, for its timer to show.
 */
public class SessionLessonListener extends InterstitialAdLoadCallback {

    private final php_15_session activity;

    public SessionLessonListener(php_15_session activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
