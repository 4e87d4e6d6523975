package callback;

import config.ContentConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Result of SdkInitializer.init: the SDK info and the content config read from the assets, or an
 * error code (401 while the SDK is not ready, 404 without a config).
 */
public interface SdkInitCallback {
    void onSuccess(QfqSdkInfo sdkInfo, ContentConfig config);

    void onError(int code, String message);
}
