package ad.api;

import ad.support.ResultCallback;

/**
 * An ad that can be loaded ahead of showing (into the ad cache); the callback tells whether it
 * filled.
 */
public interface AdLifecycle {
    void loadAd(ResultCallback callback);
}
