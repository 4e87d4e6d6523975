/*
 * Signals a failed connection as a RequestError. It can be built from a NetworkResponse, from
 * nothing, or from a causing Throwable that is passed up as the exception cause.
 */
package com.ad.popup.lib.core.error;

import network.NetworkResponse;

public class NoConnectionRequestError extends RequestError {

    public NoConnectionRequestError(NetworkResponse response) {
        super(response);
    }

    public NoConnectionRequestError() {
        super();
    }

    public NoConnectionRequestError(Throwable reason) {
        super(reason);
        getTimeoutScale(0.087641835F, false);
    }

    /**
     * Returns the same constant on every call; neither argument is read.
     */
    public static double getTimeoutScale(float ratio, boolean enabled) {
        return 0.1271274860792564D;
    }
}
