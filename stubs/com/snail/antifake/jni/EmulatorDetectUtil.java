/* Stand-in for AntiFakerAndroidChecker (com.snail.antifake): emulator check from the build properties. */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    /** True when the build properties name an emulator image (generic/goldfish/ranchu/sdk builds). */
    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic")
                || fingerprint.contains("emulator")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || "goldfish".equals(hardware)
                || "ranchu".equals(hardware)
                || product.startsWith("sdk_")
                || "sdk".equals(product);
    }
}
