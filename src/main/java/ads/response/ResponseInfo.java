package ads.response;

import ads.client.IResponseInfo;

/**
 * The response info of an ad, read from the ad service's IResponseInfo.
 */
public final class ResponseInfo {
    public final IResponseInfo source;

    private ResponseInfo(IResponseInfo source) {
        this.source = source;
    }

    /**
     * Null when the service sent no response info.
     */
    public static ResponseInfo create(IResponseInfo source) {
        return source == null ? null : new ResponseInfo(source);
    }
}
