/*
 * Extends RequestError without declaring a constructor, so its implicit one calls RequestError()
 * and leaves networkResponse null. logRetry has an empty body and the other static methods return
 * constants whatever their arguments.
 */
package com.ad.popup.lib.core.error;

public class RequestHelper extends RequestError {

    public static void logRetry(int attempt) {

    }

    public static double getJitter(double seed, double attempt, boolean backoff, float jitter) {
        return 0.38893180640005565d;
    }

    public static double getBackoff(double drop, int jitter, float surge, boolean reset) {
        return 0.4381452383008251D;
    }

    public static long getTimeout(int total, float remaining, int attempts, String status) {
        return -8124946482339469210L;
    }

    public static long getDeadline(double value) {
        return -8174476226478298473L;
    }
}
