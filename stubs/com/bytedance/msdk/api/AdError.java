/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
