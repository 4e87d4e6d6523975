package callbacks;

import app.exception.ApiException;

/**
 * The answer of a signed cloud request: the parsed result, or the error the service or the
 * parser reported.
 */
public interface ResultListener<T> {
    void onResult(T result);

    void onError(ApiException error);
}
