package ads.response;

import ads.client.IResponseInfo;

/**
 * The response info of an ad, read from the ad service's IResponseInfo.
 */
public final class ResponseInfoHelper {
    public final IResponseInfo source;

    private ResponseInfoHelper(IResponseInfo source) {
        this.source = source;
    }

    /**
     * Null when the service sent no response info.
     */
    public static ResponseInfoHelper create(IResponseInfo source) {
        return source == null ? null : new ResponseInfoHelper(source);
    }
}
