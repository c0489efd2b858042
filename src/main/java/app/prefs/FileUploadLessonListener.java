package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_18_file_upload;

/**
 * Keeps the full screen ad that has loaded in php_18_file_upload, for its timer to show.
 */
public class FileUploadLessonListener extends InterstitialAdLoadCallback {

    private final php_18_file_upload activity;

    public FileUploadLessonListener(php_18_file_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
