package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_4_echo;

/**
 * Keeps the full screen ad that has loaded in php_4_echo, for its timer to show.
 */
public class EchoLessonListener extends InterstitialAdLoadCallback {

    private final php_4_echo activity;

    public EchoLessonListener(php_4_echo activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
