/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.h.a;

import android.util.Log;

/** The ads log. */
public class dg0 {

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
