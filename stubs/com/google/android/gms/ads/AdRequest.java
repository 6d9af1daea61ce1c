/* Stand-in for the Google Mobile Ads SDK, which no public registry serves: an ad request carries no options here. */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
