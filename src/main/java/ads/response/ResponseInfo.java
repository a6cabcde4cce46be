package ads.response;

/**
 * A load error, with the ad service's response info when it sent one.
 */
public final class ResponseInfo extends AdapterResponseInfo {
    public final ResponseInfoHelper responseInfo;

    public ResponseInfo(int code, String message, String domain, AdapterResponseInfo cause, ResponseInfoHelper responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
