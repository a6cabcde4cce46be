package ads.response;

/**
 * An ad error: code, message, domain and an optional cause.
 */
public class AdapterResponseInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final AdapterResponseInfo cause;

    public AdapterResponseInfo(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdapterResponseInfo(int code, String message, String domain, AdapterResponseInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
