package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_20_mysql;

/**
 * Keeps the full screen ad that has loaded in php_20_mysql, for its timer to show.
 */
public class MysqlLessonListener extends InterstitialAdLoadCallback {

    private final php_20_mysql activity;

    public MysqlLessonListener(php_20_mysql activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
