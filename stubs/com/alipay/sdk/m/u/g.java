/* Stand-in for the Alipay SDK (com.alipay.sdk, payment and sign-in): plain, every request ends as cancelled by the user. */
package com.alipay.sdk.m.u;

/** The SDK's network-type enum, under its internal name: the constants the app uses. */
public enum g {
    NONE,
    WIFI,
    MOBILE;

    /** The type of a mobile network of the given subtype (any subtype: MOBILE). */
    public static g a(int subtype) {
        return MOBILE;
    }
}
