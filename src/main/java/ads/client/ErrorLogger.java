/*
 * ErrorHandler that ignores every error and message passed to it.
 */
package ads.client;

public final class ErrorLogger implements ErrorHandler {
    @Override
    public final void onError(Throwable thrown, String message) {
    }
}
