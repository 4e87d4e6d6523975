package callback;

/**
 * Result of the content SDK start (ContentInitializer, ContentSdkManager): one call per request,
 * on the main thread.
 */
public interface InitCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
