// Stand-in for the Audience Network SDK, which is not served.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
