/* Stand-in for the Hume channel reader (com.bytedance.hume): plain, the APK carries no channel. */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    /** The channel written into the APK's signing block: none here, so "". */
    public static String getChannel(Context context) {
        return "";
    }
}
