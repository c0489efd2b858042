package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_9_loop;

/**
 * Keeps the full screen ad that has loaded in php_9_loop, for its timer to show.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    private final php_9_loop activity;

    public InterstitialLoadCallback(php_9_loop activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
