/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.a.b0.a;

/** Stands where a loader's build failed. */
public class e3 {
}
