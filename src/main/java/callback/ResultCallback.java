package callback;

import app.exception.ApiException;

/**
 * Receives the outcome of a recognition or data request: a result, or the failure.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(ApiException e);
}
