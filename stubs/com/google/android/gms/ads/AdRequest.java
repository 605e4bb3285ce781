package com.google.android.gms.ads;

/** Stand-in for Google Play services ads: an ad request, which the blank ad ignores. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
