package mediation;

/**
 * A mediation adapter's failure: its code, message and domain.
 */
public final class AdapterResult {
    public final int code;
    public final String message;
    public final String domain;

    public AdapterResult(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
