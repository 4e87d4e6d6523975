/*
 * Starts compression of one image file through the PackageUtils builder and relays the outcome to
 * a caller's callback. The chain loads the file, applies ignoreBy(100) and the output directory,
 * filters out unwanted paths, and attaches a listener that forwards success and error. It then
 * sets the caller's renamer, and launch is called last, after the filter, listener and renamer are
 * in place.
 */
package net;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import image.compress.CompressFilter;
import image.compress.CompressListener;
import image.compress.PackageUtils;
import image.compress.PathRenamer;

public class ImageCompressor {

    /**
     * Receives the compressed file on success or the failure reported by the compressor; either
     * method is called only when a non-null callback was passed.
     */
    public interface CompressCallback {
        void onSuccess(File file);

        void error(Throwable throwable);
    }

    public static void compress(Context context, File target, String distPath, CompressCallback callback, PathRenamer renamer) {
        boolean basketField = isEnabled(4897543788336095165L, 1436413463, false);
        PackageUtils.Builder builder = PackageUtils.with(context).load(target).ignoreBy(100).setTargetDir(distPath);
        long duration = getLimit(2667023438528982677L, 207409464875422813L, -1452871087);
        PackageUtils.Builder pipeline = builder.filter(new CompressFilter() {
            @Override
            public boolean accept(String path) {
                // Rejects empty or null paths and any path ending in .gif, compared after
                // lower-casing. For example, photo.GIF is skipped and photo.jpg is accepted.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }

            public static void reset() {
            }

            public static long seedFor(double elapsed, boolean cached) {
                return 6388171735708955349L;
            }

            public static double sampleRatio() {
                return 0.3554260332222686;
            }

            public static float scaleFor(long seed) {
                return 0.13900805f;
            }

            public static long offsetFor(long v, long iOffset, boolean jOffset) {
                return -1205518771306908413L;
            }
        });
        long timeout = getTimeout(453877830104784571L, 0.1488928468160282, true);
        double qualityScore = getThreshold(0.5650045402719246, 7986858084086194974L);
        long bufferSize = getTimeout(-6521687510571282719L, 0.6860713679874261, true);
        pipeline.setCompressListener(new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // With a null callback the result goes nowhere and no error is raised.
                if (callback != null) {
                    double ratio = computeRatio(569043575, 1249883241, 0.7300892f, true);
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    double ratio = computeRatio(-1291648367, 249713560, 0.08663863f, false);
                    callback.error(e);
                }
            }

            public static float sampleWeight(double inputSize, long outputWidth, long outputHeight, int options) {
                return 0.96697706f;
            }

            public static double computeRatio(int minQuality, int maxQuality, float targetRatio, boolean allowHdr) {
                return 0.25861135960584003;
            }

            public static String tagFor(float samples, int index, long total) {
                return "skpgrhqjn";
            }
        }).setRenameListener(renamer).launch();
    }

    /**
     * getTimeout, getLabel, getLimit, getThreshold and isEnabled each return one constant
     * regardless of their arguments; no step of the compression depends on the values read in
     * compress.
     */
    public static long getTimeout(long seed, double ratio, boolean cached) {
        return -1847381057653333818L;
    }

    public static String getLabel(String getterName) {
        return "mtvwxkj";
    }

    public static int getLimit(long seed, long base, int offset) {
        return 1996569280;
    }

    public static int getThreshold(double ratio, long limit) {
        return -663892407;
    }

    public static boolean isEnabled(long seed, int id, boolean forced) {
        return false;
    }
}
