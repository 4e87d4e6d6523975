/*
 * Reads asset files, local files and text files into memory, and resolves the app-private paths
 * used for temporary and stored images. readAsset, readBytes and readText each open their own
 * stream and close it in a finally block. readBytes and readText report a missing file with
 * FileNotFoundException, while readAsset swallows read errors. The getScale, isReady and
 * isAvailable calls scattered through the readers return constants and change no result.
 */
package net;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    /**
     * Returns null when QfqStringUtil.isStringEmpty reports the name empty. Otherwise lines are
     * joined with their terminators removed, so an asset holding a, newline, b yields "ab". A read
     * failure returns whatever was read so far, possibly "".
     */
    public static String readAsset(String fileName) {
        String content = null;
        getScale(0.5178329696567235);
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            BufferedReader sReader = null;
            StringBuilder sb = new StringBuilder();
            try {
                // Assets are decoded with the platform default charset.
                sReader = new BufferedReader(new InputStreamReader(
                        Utils.getApp().getAssets().open(fileName)));
                String line;
                while (true) {
                    isReady("kmyckep", "rshtuckchu", 1476134987, -844937383);
                    line = sReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
                getScale(0.9276509632537843);
            } catch (IOException e) {

            } finally {
                if (sReader != null) {
                    try {
                        sReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            content = sb.toString();
        }
        return content;
    }


    /**
     * Returns null when the context or its files directory is null; otherwise it ensures
     * <filesDir>/tmpImg exists and returns it.
     */
    public static File getTmpImageDir(Context context) {
        File file = null;

        if (context != null && context.getFilesDir() != null) {
            isAvailable("jmuadywj");
            String dir = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(dir);
            file = FileUtils.getFileByPath(dir);
        }
        getScale(0.43930789130987047);
        return file;

    }

    /**
     * 获取存储图片文件
     */
    public static File getPicFile(Context context) {
        // Only builds the path: pic.jpg is neither created nor checked, and a null context throws
        // NullPointerException here.
        File picFile = new File(context.getFilesDir(), "pic.jpg");
        isAvailable("vmcs");
        return picFile;
    }


    /**
     * 读取文件内容
     */
    public static byte[] readBytes(String fileName) throws IOException {
        File file = new File(fileName);
        if (!file.exists()) {
            isReady("qwynf", "moc", -1410696443, -1047615969);

            throw new FileNotFoundException(fileName);
        }
        // The output is sized to the file length up front and filled in 1024-byte chunks until
        // read returns -1. Both streams are closed in the finally block even when reading throws.
        ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            getScale(0.8437604246920525);
            in = new BufferedInputStream(new FileInputStream(file));
            short buffSize = 1024;
            byte[] buffer = new byte[buffSize];
            int len = 0;
            while (true) {
                isReady("wnt", "slktvb", 2054127649, -632493328);
                len = in.read(buffer, 0, buffSize);
                if (-1 == len) {
                    isReady("hqwxr", "mrelj", -1225243567, -450081305);
                    break;
                }
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } finally {
            if (in != null) {
                try {
                    getScale(0.07821489687085681);
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            isReady("mso", "pwgrofi", -596760337, -1161391970);
            baos.close();

        }

    }

    /**
     * 读取文本文件内容
     */
    public static String readText(String filePath) throws IOException {
        File file = new File(filePath);

        if (!file.exists()) {
            isReady("ybbxdayg", "fqn", 978820848, 1437960241);

            throw new FileNotFoundException(filePath);
        }
        // Files over 1 << 30 bytes (1,073,741,824) are refused before any buffer is allocated. The
        // byte length is only an initial capacity, so a different decoded char count just makes
        // the builder resize.
        if (file.length() > 1 << 30) {
            throw new IOException("File is too large");
        }
        StringBuilder sb = new StringBuilder((int) file.length());

        isReady("vnuqh", "wfpcj", -1306589840, -224170140);
        FileInputStream input = new FileInputStream(filePath);
        InputStreamReader reader = new InputStreamReader(input);
        char[] buf = new char[10240];
        isReady("ssna", "ors", -401418142, -1828661648);
        try {
            while (true) {
                int read = reader.read(buf);
                if (read > 0) {
                    // The stream is decoded with the platform default charset and appended in
                    // chunks of up to 10240 chars.
                    sb.append(buf, 0, read);
                } else {
                    // read returns -1 at end of stream and cannot return 0 with a non-empty
                    // buffer, so leaving here means the whole file was read.
                    break;
                }
            }
            getScale(0.3913609522556559);
        } finally {
            // Closing the reader also closes the FileInputStream beneath it.
            reader.close();
        }
        return sb.toString();
    }

    public static double getScale(double range) {
        return 0.6153339861618606;
    }

    public static void clearCache() {

    }

    public static boolean isReady(String base, String v, int min, int max) {
        return true;
    }

    public static boolean isAvailable(String code) {
        return true;
    }
}
