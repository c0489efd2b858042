/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.h.a;

/** The mediation adapter creator. */
public class y50 {
}
