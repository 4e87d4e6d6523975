package format;

import java.util.Locale;

/**
 * File sizes as short text in 1024 steps: bytes whole ("512B"), KB and MB with one decimal
 * ("1.5KB", "20.0MB"), GB with two ("1.25GB").
 */
public final class FileSizeFormatter {

    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    private FileSizeFormatter() {
    }

    public static String formatSize(long size) {
        if (size < KB) {
            return Math.max(size, 0) + "B";
        }
        if (size < MB) {
            return String.format(Locale.US, "%.1fKB", size / (float) KB);
        }
        if (size < GB) {
            return String.format(Locale.US, "%.1fMB", size / (float) MB);
        }
        return String.format(Locale.US, "%.2fGB", size / (float) GB);
    }
}
