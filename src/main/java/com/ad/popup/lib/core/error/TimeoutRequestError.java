/*
 * Narrows NoConnectionRequestError to timeouts. The Throwable constructor passes the cause upward,
 * and the empty one also calls getStartMs and ignores the result.
 */
package com.ad.popup.lib.core.error;

public class TimeoutRequestError extends NoConnectionRequestError {

    public TimeoutRequestError(Throwable reason) {
        super(reason);
    }

    public TimeoutRequestError() {
        super();
        getStartMs(false, false);
    }


    /**
     * Returns the same long for any index.
     */
    public static long getRetryDelay(int index) {
        return 1022844759833924130L;
    }

    public static long getStartMs(boolean isActive, boolean forceReset) {
        return 6090026574986833220L;
    }
}
