package callback;

import app.exception.ApiException;

/**
 * Receives the outcome of a recognition or data request: a result, or the failure. Callers that
 * only want the result can pass a lambda; a failure is then ignored.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    default void onError(ApiException e) {
    }
}
