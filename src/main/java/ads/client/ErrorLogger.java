package ads.client;

public final class ErrorLogger implements ErrorHandler {
    @Override // ads.client.ErrorHandler
    public final void onError(Throwable thrown, String message) {
    }
}
