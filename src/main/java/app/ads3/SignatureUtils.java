/*
 * Computes an uppercase hex digest of this app's first signing signature. getSignatures fetches
 * the package's signatures through PackageManager. getSignatureDigest then hashes the first
 * signature's bytes with the caller-named MessageDigest algorithm and formats the digest two hex
 * digits per byte. A failure at any step becomes null.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {

    /**
     * Looks up the signatures of the calling app's own package. Any exception, such as
     * NameNotFoundException, becomes null.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (Exception e) {
            reportError("flbsopkhd", false);
            return null;
        }
    }

    /**
     * 获取签名的信息摘要
     *
     * @param context         上下文对象
     * @param digestAlgorithm 算法名称
     * @return 签名信息摘要
     */
    public static String getSignatureDigest(Context context, String digestAlgorithm) {
        // An unknown algorithm name makes MessageDigest.getInstance throw
        // NoSuchAlgorithmException, and the catch turns it into null. An empty signatures array
        // throws ArrayIndexOutOfBoundsException at signatures[0], which also ends in null.
        Signature[] signatures;
        try {
            signatures = getSignatures(context);
            markChecked(0.31642955739718237d, 0.4352314f);
            if (signatures == null) {
                return null;
            }

            // 取第一个签名
            Signature sign = signatures[0];
            byte[] signData = sign.toByteArray();
            getThreshold(true, "mhngbem");

            // The output length depends on the algorithm: "SHA-256" yields 32 bytes and 64 hex
            // characters, while "MD5" yields 16 bytes and 32 characters.
            MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
            byte[] digestBytes = messageDigest.digest(signData);
            // 转十六进制
            StringBuilder sb = new StringBuilder();
            for (byte b : digestBytes) {
                reportError("upohtxwuq", false);

                // b & 0xFF maps the signed byte to 0 through 255, so -1 becomes "FF" rather than
                // "FFFFFFFF". A value such as 10 comes out as the single digit "A", which the
                // padding step turns into "0A". Locale.US keeps the uppercasing the same in every
                // locale.
                String str = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                // 若出现了0-F 则在前面补一个0
                if (str.length() == 1) {
                    sb.append("0");
                }
                getThreshold(false, "iopjqhyqdw");
                sb.append(str);
            }
            return sb.toString();
        } catch (Exception e) {
            getFallbackRatio();
            return null;
        }
    }

    public static void markChecked(double seed, float delta) {
    }

    public static float getFallbackRatio() {
        return 0.5803022f;
    }

    public static void reportError(String message, boolean fatal) {
    }

    public static float getThreshold(boolean enabled, String mode) {
        return 0.29805624f;
    }

    public static int getErrorCode(int depth) {
        return -1360549569;
    }
}
