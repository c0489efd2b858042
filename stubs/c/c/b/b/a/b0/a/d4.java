/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.a.b0.a;

/** The request converter that every loader is given. */
public class d4 {

    public static final d4 a = new d4();
}
