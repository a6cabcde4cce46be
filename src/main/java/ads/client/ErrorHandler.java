package ads.client;

public interface ErrorHandler {
    void onError(Throwable th, String str);
}
