/*
 * Receives a throwable together with a message about the failure.
 */
package ads.client;

public interface ErrorHandler {
    void onError(Throwable thrown, String message);
}
