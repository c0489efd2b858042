package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_16_date;

/**
 * Keeps the full screen ad that has loaded in php_16_date, for its timer to show.
 */
public class DateLessonListener extends InterstitialAdLoadCallback {

    private final php_16_date activity;

    public DateLessonListener(php_16_date activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
