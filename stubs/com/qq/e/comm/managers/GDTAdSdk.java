/* Stand-in for Tencent GDT (com.qq.e, the Youlianghui ad SDK): plain, no ad network. */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
