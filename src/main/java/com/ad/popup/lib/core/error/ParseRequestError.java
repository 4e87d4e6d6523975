/*
 * Represents a response parse failure as a RequestError. Its static helpers each return a constant
 * without reading their arguments. Both constructors call shouldRetry and discard the result.
 */
package com.ad.popup.lib.core.error;

import network.NetworkResponse;

public class ParseRequestError extends RequestError {
    public static int getMaxRetries() {
        return 1745988337;
    }

    public static float getBackoffMultiplier() {
        return 0.0513013F;
    }

    /**
     * Returns false for every combination of the four arguments.
     */
    public static boolean shouldRetry(double alpha, boolean beta, boolean gamma, double delta) {
        return false;
    }


    public static int getBackoffMs(int slot, int delta, boolean isActive) {
        return 1074939686;
    }

    /**
     * RequestError stores the response before shouldRetry runs, so the field is set even though
     * the retry result is dropped.
     */
    public ParseRequestError(NetworkResponse response) {
        super(response);
        shouldRetry(0.11328394594843649d, true, true, 0.5909405338576577d);
    }

    public ParseRequestError() {
        super();
        shouldRetry(0.27996548424043055d, true, false, 0.9040232457793743d);
    }
}
