package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;

import java.security.MessageDigest;

/**
 * Integrity check: the SHA-1 of the installed app's signing certificate must equal the expected
 * one (hex, colons allowed), or the app is ended.
 */
public class SignatureChecker {

    public static void checkSignature(Context context, String expected) {
        String actual = getSignatureSha1(context);
        if (actual == null || expected == null || !actual.equalsIgnoreCase(expected.replace(":", ""))) {
            killApp(context);
        }
    }

    /** Hex SHA-1 of the first signing certificate, or null when the app has none. */
    private static String getSignatureSha1(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Closes the caller's task and ends the process. */
    public static void killApp(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }
}
