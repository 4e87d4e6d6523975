/*
 * Models an authentication failure as a ParseRequestError, built either from a NetworkResponse or
 * with no response. Both constructors call setRetryable(true).
 */
package com.ad.popup.lib.core.error;

import network.NetworkResponse;

public class AuthRequestError extends ParseRequestError {

    public AuthRequestError(NetworkResponse response) {
        super(response);
        setRetryable(true);
    }

    public AuthRequestError() {
        super();
        setRetryable(true);
    }

    /**
     * Static with an empty body, so calling it stores nothing on the error instance.
     */
    public static void setRetryable(boolean shouldRetry) {

    }
}
