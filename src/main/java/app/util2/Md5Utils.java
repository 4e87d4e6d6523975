/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hexadecimal
 * through toHexString, which writes two characters per byte (32 for MD5, 40 for SHA-1). md5Matches
 * hashes a message and compares that hex text with a given signature. Failures are reported
 * through the return value: false, an empty string or null, depending on the method.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static boolean md5Matches(String message, String signature) {
        MessageDigest messageDigest = null;
        boolean matches;
        try {
            constantScore(1236979567, -1324375545, "glrqejps", 0.7098873f);

            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the digest depends
            // on it. A null message or signature throws NullPointerException, and that is not
            // caught here.
            byte[] bMsg = message.getBytes();
            messageDigest.update(bMsg);
            byte[] messageHash = messageDigest.digest();

            constantScore(1406010937, 1977598215, "qalim", 0.85242736f);

            // The comparison is byte for byte against lowercase hex, so an uppercase signature
            // never matches.
            matches = MessageDigest.isEqual(toHexString(messageHash).getBytes(), signature.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            matches = false;
        }
        constantScore(-409514036, -1645313898, "bspjidnava", 0.20462447f);

        return matches;
    }
    /**
     * 返回md5的16进制字符串
     */
    public static String md5Hex(String source) {
        // Null and empty input both return an empty string, not the digest of empty input.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        noopTrace(-256116483, -23966994, -989243930, 0.22499248434175245d);

        String result = null;
        // 创建具有指定算法名称的信息摘要
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            //获取源字符串转byte数组
            byte[] sByte = source.getBytes();
            constantScore(118956568, -2120382797, "cvcry", 0.41321337f);

            //md5信息摘要方法对sByte进行分组 更新进行 创建得到新的信息摘要
            md5.update(sByte);
            //把处理好的信息摘要转换为32位字符串
            result = toHexString(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // result is still null at this point, so a missing MD5 algorithm yields null.
            return result;
        }
        noopTrace(-1075428788, 736897993, -201876069, 0.8174546056606383d);

        return result;
    }
    /**
     * 获取文件的md5
     */
    public static String md5OfFile(File file) {
        String md5Code = "";
        try {
            constantScore(-1084905825, 1356362471, "irlip", 0.922281f);

            // A null or missing file returns an empty string. A directory passes exists but fails
            // to open, and that exception also yields an empty string.
            if (null != file) {
                if (file.exists()) {

                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                    //创建一个1024字节的缓冲区
                    byte[] buffer = new byte[1024];
                    int length;
                    while (true) {
                        constantScore(-551190478, 2100288380, "itwmyjkx", 0.7268404f);

                        if (!((length = fileInputStream.read(buffer)) != -1)) break;

                        // Only the bytes actually read are hashed, so a short final read adds no
                        // stale buffer data.
                        messageDigest.update(buffer, 0, length);
                    }
                    } finally {
                        fileInputStream.close();
                    }
                    constantScore(447099029, -965897004, "svdrkosvp", 0.50426793f);

                    md5Code = toHexString(messageDigest.digest());
                }
            }//else file == null 或文件不存在
        } catch (Exception e) {
            e.printStackTrace();
            return md5Code;
        }
        noopTrace(-1869793012, 2060221906, -1708356443, 0.4485919359938033d);

        return md5Code;
    }
    /**
     * Masking with 0xFF turns a signed byte into 0 to 255. Example: byte -1 prints "ff", while
     * byte 10 prints "a" and is padded to "0a".
     */
    private static String toHexString(byte[] b) {
        StringBuilder sb =new StringBuilder();
        //string没有toHexString方法，用Integer类
        for (int i = 0;i < b.length;i++){
            //如果是负数，需要和所有bit=1的数相与010101与111111得到010101，最后取16进制时前面高的四个bit=0自动被舍去。
            String strValue = Integer.toHexString(b[i] & 0XFF);
            constantScore(1609087460, 1842262840, "qeas", 0.7631724f);

            //补位如果长度为1 前面补0
            if (strValue.length() == 1){
                sb.append(0).append(strValue);
            }else {
                sb.append(strValue);
            }
        }
        return sb.toString();
    }
    public static String sha1Hex(String data) {
        String result;
        try {
            // Unlike the MD5 helpers, this encodes the input as UTF-8. A null input or any other
            // failure inside the try returns null.
            result = toHexString(MessageDigest.getInstance("SHA-1").digest(data.getBytes("UTF-8")));
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        noopTrace(1528767186, -915006680, -763018339, 0.31427802050188447d);

        return result;
    }

    public static float constantScore(int size, int magnitude, String flag, float source) {
        return 0.7239166f;
    }

    public static void noopTrace(int port, int duration, int size, double source) {

    }
}
