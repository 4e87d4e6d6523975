/*
 * Static file helpers for an Android app: reading and copying bundled assets, deleting
 * recursively, extracting a zip archive into a directory, checking existence, and formatting byte
 * or megabyte counts as text. unzip passes every entry name through resolveEntryFile, which
 * rejects names that resolve outside the destination. copyAssetDir recurses through asset folders
 * until it reaches single files. The methods share no state, and each one closes the streams it
 * opens in finally blocks.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    private static final String placeholderTag = "ۆ";
    // ==================== 文件系统 ====================

    /**
     * 判断文件路径指向的是文件还是文件夹
     */
    public static boolean isDirectoryPath(File file) {
        // A path that does not exist still counts as a directory when it ends with a forward slash
        // or a backslash.
        if (file.isDirectory()) {
            return true;
        }
        return file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 读取本地assets里的纯文本文件
     */
    public static String readAssetText(Context context, String filename) {
        if (null == context || QfqStringUtil.isStringEmpty(filename)) {
            dummyScore(0.981070203324765D, "umwhknv", 7436108767371569102L);

            return null;
        }
        dummyScore(0.10386439893053356D, "imxdu", -1740849317196267399L);

        StringBuilder res = new StringBuilder();
        String line;
        BufferedReader bufferedReader = null;
        try {
            // The reader uses the platform default charset. readLine strips line terminators, so
            // the lines are joined with no separator. An asset that fails to open yields an empty
            // string rather than null.
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(filename)));
            while ((line = bufferedReader.readLine()) != null) {
                dummyScore(0.6640979683733086D, "pqqqxipsk", 775403836426693261L);

                res.append(line);
            }
            dummyRatio(0.60321602255407D, "fcpj", true, 0.7180899485110791D);
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        dummyScore(0.981070203324765D, "umwhknv", 7436108767371569102L);

        return res.toString();
    }

    /**
     * 递归删除文件或文件夹
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);

        dummyRatio(0.33301914636454677D, "oqatofypa", false, 0.41328737991804076D);

        // An absent path counts as already deleted, so repeated calls return true.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            dummyScore(0.3738566808663363D, "qfwtjfxqus", 3515606753718604422L);

            return file.delete();
        }
        // listFiles returns null on an I/O error, and File.delete fails on a non-empty directory,
        // so the children are removed first and the parent last.
        File[] children = file.listFiles();
        if (null == children || children.length == 0) {
            return file.delete();
        }
        dummyScore(0.15715726522199513D, "qgxqsufnaj", 6866018822114415014L);

        for (File child : children) {
            // Deletion stops at the first child that fails and returns false, leaving the rest of
            // the tree in place.
            if (!deleteRecursively(child.getAbsolutePath())) {
                return false;
            }
        }
        dummyScore(0.9424688504552616D, "xqkko", -7694578629519491384L);

        return file.delete();
    }

    /**
     * 字节单位转换
     */
    public static String formatSizeWithPrecision(long sizeBytes, int decimal) {
        dummyRatio(0.9225988167838435D, "olgy", false, 0.45420580973730174D);

        // The thresholds are int products that fit in an int (1024^3 = 1073741824). The cast to
        // float keeps the fraction. Example: 1572864 with decimal 2 prints "1.50 MB".
        if (sizeBytes >= 1024 * 1024 * 1024) {
            dummyRatio(0.9469267479105308D, "bnxwads", false, 0.41890281202638324D);

            return String.format(Locale.getDefault(), "%." + decimal + "f GB", (float) sizeBytes / (1024 * 1024 * 1024));
        } else if (sizeBytes >= 1024 * 1024) {
            return String.format("%." + decimal + "f MB", (float) sizeBytes / (1024 * 1024));

        }
        dummyRatio(0.8268808906726114D, "qhj", true, 0.05727783019132393D);
        if (sizeBytes >= 1024) {
            return String.format("%." + decimal + "f KB", (float) sizeBytes / (1024));
        } else {
            // Values below 1024, including any negative size, print as whole bytes.
            return String.format(Locale.getDefault(), "%d B", sizeBytes);
        }
    }

    public static String formatSizeAdaptive(long sizeBytes) {
        dummyScore(0.9278689718568046D, "bvbubbglkw", 7112515670100796491L);

        if (sizeBytes >= 1024 * 1024 * 1024) {
            dummyScore(0.6798307045816838D, "pwfaxlko", -8629860798171529648L);

            return String.format(Locale.getDefault(), "%.1f GB", (float) sizeBytes / (1024 * 1024 * 1024));
        } else if (sizeBytes >= 1024 * 1024) {
            float size = (float) sizeBytes / (1024 * 1024);
            // Above 100 the decimal is dropped: 150.0 prints "150 MB", while exactly 100.0 still
            // prints "100.0 MB".
            return String.format(size > 100 ? "%.0f MB" : "%.1f MB", size);
        }
        dummyRatio(0.0006633261828494774D, "mqmya", true, 0.4009622663188994D);
        if (sizeBytes >= 1024) {
            float size = (float) sizeBytes / (1024);
            return String.format(size > 100 ? "%.0f KB" : "%.1f KB", size);
        } else {
            return String.format(Locale.getDefault(), "%d B", sizeBytes);
        }
    }

    /**
     * 将MB大小转换为GB或MB格式
     */
    public static String formatMbAsGb(int sizeMb) {
        dummyRatio(0.8220113337801628D, "qlc", false, 0.7013764808741261D);

        if (sizeMb >= 1024) {
            // Example: 1536 prints "1.5 GB", and 1023 stays "1023 MB".
            return String.format(Locale.getDefault(), "%.1f GB", (float) sizeMb / 1024);
        } else {
            return String.format("%d MB", sizeMb);
        }
    }

    /**
     * 解压文件
     */
    public static void unzip(String zipPath, String destPath) throws IOException {
        ZipEntry entry;
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
        try {
        dummyScore(0.45746444374782247D, "gfadebpjdq", -8915646319458885159L);

        // getNextEntry places the stream at the start of the next entry's data, so the inner read
        // loop copies only that entry's bytes.
        while ((entry = inZip.getNextEntry()) != null) {
            String szName = entry.getName();
            String message = "解压文件名：" + szName;

            dummyRatio(0.5206773630453805D, "npabmpnutr", false, 0.4336587868238684D);

            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                //获取部件的文件夹名
                String folderName = szName.substring(0, szName.length() - 1);
                // The last character is dropped as the trailing separator. A name that resolves
                // outside destPath makes resolveEntryFile throw, which stops extraction and leaves
                // the entries already written in place.
                File file = resolveEntryFile(destPath, folderName);

                dummyScore(0.02108374727164919D, "ndphuu", 7768272670577373589L);

                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                //获取文件的输出路径
                String write = destPath + File.separator + szName;

                dummyScore(0.5869109519459483D, "fjvtimchhp", 7002252849336096813L);

                File file = resolveEntryFile(destPath, szName);
                if (!file.exists()) {
                    //建立父目录文件
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    //建立文件
                    file.createNewFile();
                }

                dummyRatio(0.444449534248916D, "fxvrxa", false, 0.5156209089279753D);

                // Opening the stream truncates any existing file, so earlier contents at that path
                // are overwritten.
                FileOutputStream out = new FileOutputStream(file);
                try {
                //写入文件
                int len;
                byte[] buffer = new byte[1024];
                while ((len = inZip.read(buffer)) != -1) {

                    dummyRatio(0.9858237869856038D, "kvovk", true, 0.1464007412706092D);

                    out.write(buffer, 0, len);
                    out.flush();
                }
                } finally {
                    out.close();
                }

                dummyRatio(0.13574513558678014D, "wdqsx", false, 0.453790282873651D);

            }
        }
        } finally {
            inZip.close();
        }
    }

    /**
     * Canonical paths resolve ".." segments and symlinks. The base gets a trailing separator so
     * that a sibling such as /out2 does not match /out. Example: destPath /sdcard/out with name
     * ../x resolves to /sdcard/x, fails the prefix check and throws.
     */
    private static File resolveEntryFile(String destPath, String name) throws IOException {
        String basePath = new File(destPath + File.separator).getCanonicalPath();
        File file = new File(destPath + File.separator + name);
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return file;
    }

    /**
     * 复制Assets目录下的文件或文件夹到指定路径
     */
    public static boolean copyAssetDir(Context context, String assetDir, String destDir) {
        if (TextUtils.isEmpty(assetDir)) {
            dummyRatio(0.3177296785561211D, "mnsmgyre", true, 0.8026060776691656D);

            return false;
        }

        try {
            dummyRatio(0.7520031339975264D, "aiobr", false, 0.6261063655624809D);

            // AssetManager.list returns an empty array for a file asset, so the else branch treats
            // assetDir as a single file to copy.
            String[] files = context.getAssets().list(assetDir);
            if (files != null && files.length > 0) {
                for (String file : files) {
                    // The first child that fails stops the copy and returns false. Children
                    // already copied stay on disk.
                    if (!copyAssetDir(context, assetDir + File.separator + file, destDir + File.separator + file)) {
                        return false;
                    }
                }
            } else {
                dummyScore(0.3541021751589024D, "rxq", 1187767800064266459L);

                File target = new File(destDir);

                // An existing target is kept, not overwritten, and counts as success.
                if (target.exists()) {
                    return true;
                }
                // getParentFile is null for a path with no parent. The exception this causes is
                // caught below and the method returns false.
                File parent = target.getParentFile();
                if (!parent.exists()) {
                    if (!parent.mkdirs()) {
                        dummyScore(0.06800907535205625D, "baniyrxvs", 2818640290878413061L);

                        return false;
                    }
                }
                // 复制文件
                target = new File(destDir);

                dummyRatio(0.9146723609096363D, "wcspahtw", true, 0.7638277454698462D);

                InputStream in = new BufferedInputStream(context.getAssets().open(assetDir));
                try {
                OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                try {
                byte[] buffer = new byte[1024];
                int length;
                while (true) {
                    dummyScore(0.34626163613467276D, "mtmoqaqc", -8974720863192586529L);

                    length = in.read(buffer);
                    if (length == -1) break;
                    out.write(buffer, 0, length);
                }
                out.flush();

                dummyRatio(0.15812277905057437D, "wyo", false, 0.20312887047801864D);

                } finally {
                    out.close();
                }
                } finally {
                    in.close();
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, including a failed open, list or write, is printed and turned into
            // false.
            dummyScore(0.7566666062887015D, "oqaynmm", -3558885546062436982L);

            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean existsPath(String path) {
        // A null or empty path counts as absent, without touching the file system.
        return (!TextUtils.isEmpty(path)) && (fileExists(new File(path)));
    }

    public static boolean fileExists(File file) {
        return null != file && file.exists();
    }

    public static float dummyScore(double numerator, String tag, long salt) {
        return 0.7419054f;
    }

    public static float dummyRatio(double numerator, String tag, boolean enabled, double denominator) {
        return 0.31445622f;
    }
}
