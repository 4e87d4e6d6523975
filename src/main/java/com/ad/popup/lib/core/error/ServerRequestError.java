/*
 * Represents a server-side failure as a RequestError, built from a NetworkResponse, a cause or
 * nothing. The first two constructors call getDefaultScale and drop its value.
 */
package com.ad.popup.lib.core.error;

import network.NetworkResponse;

public class ServerRequestError extends RequestError {

    public ServerRequestError(NetworkResponse response) {
        super(response);
        getDefaultScale();
    }

    public ServerRequestError(Throwable cause) {
        super(cause);
        getDefaultScale();
    }

    public ServerRequestError() {
        super();
    }


    /**
     * Returns the same float on every call.
     */
    public static float getDefaultScale() {
        return 0.19424784F;
    }
}
