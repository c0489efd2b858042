package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsara.learnphp.php_19_form;

/**
 * Keeps the full screen ad that has loaded in php_19_form, for its timer to show.
 */
public class FormLessonListener extends InterstitialAdLoadCallback {

    private final php_19_form activity;

    public FormLessonListener(php_19_form activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
