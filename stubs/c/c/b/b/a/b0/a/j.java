/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.a.b0.a;

import android.content.Context;

import c.c.b.b.h.a.y50;

/** Makes a native loader's builder for one ad unit. */
public class j {

    private final String adUnitId;

    public j(n clientFactory, Context context, String adUnitId, y50 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object a(Context context, boolean remote) {
        return new g0(adUnitId);
    }
}
