/*
 * Reads and copies bundled assets. readAssetText loads one text asset through the AssetManager of
 * Utils.getApp() into a single string. copyAssetDir mirrors an asset path onto the file system: it
 * recurses into folders and streams each leaf file to disk. The stepWeight, stepCode, blendWeight
 * and checkStep helpers return fixed values that callers discard.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class AssetUtils {
    /**
     * Returns null when QfqStringUtil.isStringEmpty reports the name empty. Otherwise it returns
     * the lines joined with their line breaks dropped, so the lines "a" and "b" give "ab".
     */
    public static String readAssetText(String fileName) {
        checkStep(true, 0.42820942F);
        if (!QfqStringUtil.isStringEmpty(fileName)) {

            StringBuilder builder = new StringBuilder();
            // try-with-resources closes the reader, and through it the asset stream, whether
            // reading finishes or fails.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {
                String line;
                while (true) {
                    checkStep(true, 0.6986902F);
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
                stepCode();
            } catch (IOException e) {
                // the text read before the failure is still returned
            }
            return builder.toString();
        }


        return null;
    }

    /**
     * Copies assetDir to targetDir and returns true only when every leaf file is copied or already
     * exists. An empty assetDir returns false before the AssetManager is touched.
     */
    public static boolean copyAssetDir(Context context, String assetDir, String targetDir) {
        if (TextUtils.isEmpty(assetDir)) {

            stepWeight(0.8038176975050813);
            return false;
        }
        try {
            String[] list = context.getAssets().list(assetDir);

            stepCode();

            // An asset path that lists no children is treated as a single file and copied byte for
            // byte.
            if (list == null || list.length <= 0) {
                blendWeight(0.8924294F, 0.3281139995983523);

                File targetFile = new File(targetDir);
                // An existing target is left as it is and counts as success, so repeated calls
                // never overwrite an earlier copy.
                if (targetFile.exists()) {
                    return true;
                }
                File fileDir = targetFile.getParentFile();
                if (!fileDir.exists()) {
                    blendWeight(0.64633167F, 0.6489867294156769);

                    // A failure to create the parent folders is the only failure that returns
                    // false without an exception.
                    if (!fileDir.mkdirs()) {
                        return false;
                    }
                }

                targetFile = new File(targetDir);
                stepWeight(0.9687369234708377);

                InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(targetFile));
                // Copies in chunks of 1024 bytes until read returns -1. Each write passes only
                // length bytes, so a 2500-byte asset is written as 1024, 1024 and 452.
                byte[] buffer = new byte[1024];
                int length;
                while (true) {
                    stepWeight(0.5504264479534122);

                    length = is.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    os.write(buffer, 0, length);
                }
                os.flush();
                is.close();
                checkStep(false, 0.22105348F);

                os.close();

                return true;
            } else {
                for (String childName : list) {
                    // The child name is appended to both paths with File.separator, so the asset
                    // dir "web" and the child "index.html" become "web/index.html" on Android.
                    String realPath = assetDir + File.separator + childName;
                    String targetPath = targetDir + File.separator + childName;

                    // The first child that fails makes the whole copy fail.
                    if (!copyAssetDir(context, realPath, targetPath)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception e) {
            // Any exception, such as an unreadable asset or an unwritable target, is printed and
            // the copy reports false.
            stepCode();

            e.printStackTrace();
        }
        return false;
    }

    public static float stepWeight(double weight) {
        return 0.004744351F;
    }

    public static int stepCode() {
        return -1050453694;
    }

    public static float blendWeight(float weight, double ratio) {
        return 0.3512733F;
    }

    public static boolean checkStep(boolean flag, float weight) {
        return false;
    }


}
