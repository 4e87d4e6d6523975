/*
 * Base type carrying a request identifier. The identifier sits in a public field, so subclasses
 * and callers can read or write it directly and bypass the setter.
 */
package api.model;

import java.io.Serializable;

/**
 * Description: 请求基类
 */

public class BaseRequest implements Serializable {
    /**
     * Null until it is assigned through the setter or directly.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        logRequest("xiykupviuv", false, -9031916008709577222L, 0.5208102133782583);
    }

    public static String logRequest(String value, boolean empty, long delta, double ratio) {
        return "wflulhfgk";
    }

    public static double scaleRatio(double size, float ratio) {
        return 0.7354789953963202;
    }
}
