package com.google.android.ump;

// Stand-in for the consent SDK (not served): request parameters with nothing set.
public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
