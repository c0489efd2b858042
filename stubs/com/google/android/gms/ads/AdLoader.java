/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.b.a.b0.a.d3;
import c.c.b.b.a.b0.a.d4;
import c.c.b.b.a.b0.a.e3;
import c.c.b.b.a.b0.a.g0;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads: every load hands a blank NativeAd to each listener, on the calling thread. */
public class AdLoader {

    private final d3 delegate;

    public AdLoader(Context context, d3 delegate, d4 converter) {
        this.delegate = delegate;
    }

    public void loadAd(AdRequest request) {
        delegate.a(request);
    }

    public static class Builder {

        private final Context context;
        private final g0 builder;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.builder = new g0(adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            try {
                builder.a(new w80(listener));
            } catch (RemoteException e) {
                dg0.c("Failed to add google native ad listener", e);
            }
            return this;
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, builder.a(), d4.a);
            } catch (RemoteException e) {
                dg0.c("Failed to build AdLoader.", e);
                return new AdLoader(context, new d3(new e3()), d4.a);
            }
        }
    }
}
