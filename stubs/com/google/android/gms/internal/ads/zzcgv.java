// Stand-in for the ad SDK's exception for an ad module that could not be loaded.
package com.google.android.gms.internal.ads;

public final class zzcgv extends Exception {
    public zzcgv(Exception cause) {
        super(cause);
    }
}
