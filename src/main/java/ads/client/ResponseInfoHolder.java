/*
 * Exposes a settable responseInfo field through IResponseInfoProvider; it stays null until
 * assigned.
 */
package ads.client;

import ads.response.IResponseInfoProvider;

public final class ResponseInfoHolder implements IResponseInfoProvider {
    public IAdServiceMarker responseInfo;

    public final IAdServiceMarker getResponseInfo() {
        return responseInfo;
    }
}
