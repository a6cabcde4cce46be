/*
 * Copies a mediation result's code, message and domain into an AdResponseParcel, leaving the cause
 * and the binder null.
 */
package ads.client;

import mediation.AdapterResult;

public final class ResultConverter {
    private ResultConverter() {
    }

    public static AdResponseParcel toParcel(AdapterResult result) {
        return new AdResponseParcel(result.code, result.message, result.domain, null, null);
    }
}
