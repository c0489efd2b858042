/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** Hands loaded native ads on to the app's listener. */
public class w80 {

    private final NativeAd.OnNativeAdLoadedListener listener;

    public w80(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
