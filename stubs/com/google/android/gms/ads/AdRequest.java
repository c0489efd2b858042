/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package com.google.android.gms.ads;

/** What a load asks for. */
public class AdRequest {

    private AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
