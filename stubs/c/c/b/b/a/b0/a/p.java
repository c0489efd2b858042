/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package c.c.b.b.a.b0.a;

/** Holds the shared ads client factory as p.f.b. */
public class p {

    public static final p f = new p();

    public final n b = new n();
}
