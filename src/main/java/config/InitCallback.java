package config;

/**
 * Result of the ad SDK start (AdSdkManager.init): called once, on the main thread.
 */
public interface InitCallback {
    void onSuccess();

    void onFail(String errMsg);
}
