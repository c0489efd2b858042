package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_21_mysql_creating;

/**
 * Keeps the full screen ad that has loaded in php_21_mysql_creating, for its timer to show.
 */
public class MysqlCreatingLessonListener extends InterstitialAdLoadCallback {

    private final php_21_mysql_creating activity;

    public MysqlCreatingLessonListener(php_21_mysql_creating activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
