package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_17_file_handling;

/**
 * Keeps the full screen ad that has loaded in php_17_file_handling, for its timer to show.
 */
public class FileHandlingLessonListener extends InterstitialAdLoadCallback {

    private final php_17_file_handling activity;

    public FileHandlingLessonListener(php_17_file_handling activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
