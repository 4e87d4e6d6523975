/*
 * Base checked exception for request failures, carrying an optional NetworkResponse and a settable
 * network time in milliseconds. Only the NetworkResponse constructor can give networkResponse a
 * non-null value; every other constructor assigns null. Those taking a message or Throwable hand
 * it to Exception. The static helpers return constants and are called from constructors with their
 * results dropped.
 */
package com.ad.popup.lib.core.error;

import network.NetworkResponse;

public class RequestError extends Exception {
    /**
     * Final and assigned once in each constructor, so readers must handle null for any error not
     * built from a response.
     */
    public final NetworkResponse networkResponse;

    /**
     * Holds 0 until setNetworkTimeMs is called; no constructor sets it.
     */
    private long networkTimeMs;

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }


    public RequestError(NetworkResponse response) {
        networkResponse = response;
        getErrorCode("bnxhvhn", 0.7245201869454274d, 270534193, "kwbsyj");
    }

    public RequestError() {
        getStartTime(0.07897498001060688d, 0.6754166322004311d, 0.41838342f);
        networkResponse = null;
    }

    public RequestError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
        getElapsed(0.8611655f, 7744904276469922045L);
    }

    public RequestError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        getElapsed(0.21423382f, -4407670136553983902L);
        networkResponse = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        getElapsed(0.19921726f, 8442942095290297151L);
        networkResponse = null;
    }

    public static long getElapsed(float threshold, long metric) {
        return 2947991510870188212L;
    }

    public static long getStartTime(double val, double baseline, float factor) {
        return 516835004985039838L;
    }

    public static double getErrorCode(String msg, double level, int flag, String target) {
        return 0.5519017794876634D;
    }

    public static long getCacheHitTime() {
        return 3882383728902545373L;
    }
}
