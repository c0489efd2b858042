/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.a.b0.a;

import android.os.RemoteException;

import c.c.b.b.h.a.w80;

import java.util.ArrayList;
import java.util.List;

/** A native loader's builder: gathers the listeners, then gives the loader's delegate. */
public class g0 {

    private final List<w80> listeners = new ArrayList<>();

    public g0(String adUnitId) {
    }

    public void a(w80 listener) throws RemoteException {
        listeners.add(listener);
    }

    public d3 a() throws RemoteException {
        return new d3(listeners);
    }
}
