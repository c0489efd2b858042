package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_5_datatype;

/**
 * Keeps the full screen ad that has loaded in php_5_datatype, for its timer to show.
 */
public class DatatypeLessonListener extends InterstitialAdLoadCallback {

    private final php_5_datatype activity;

    public DatatypeLessonListener(php_5_datatype activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
