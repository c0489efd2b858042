/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.a.b0.a;

import c.c.b.b.h.a.w80;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/** A loader's delegate: a load hands a blank NativeAd to each listener; a failed build's has none. */
public class d3 {

    private final List<w80> listeners;

    public d3(e3 failure) {
        this(new ArrayList<>());
    }

    d3(List<w80> listeners) {
        this.listeners = listeners;
    }

    public void a(AdRequest request) {
        for (w80 listener : listeners) {
            listener.a(new NativeAd());
        }
    }
}
