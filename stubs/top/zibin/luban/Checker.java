/* Stand-in for Luban (top.zibin.luban): its image Checker, public here (the library keeps it package-private). */
package top.zibin.luban;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public enum Checker {
    SINGLE;

    /** True when the stream starts with the JPEG start-of-image marker (FF D8 FF). */
    public boolean isJPG(InputStream is) {
        if (is == null) {
            return false;
        }
        try {
            byte[] head = new byte[3];
            int n = 0;
            while (n < head.length) {
                int r = is.read(head, n, head.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return n == 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF;
        } catch (IOException e) {
            return false;
        } finally {
            close(is);
        }
    }

    /** The rotation in degrees (0, 90, 180, 270) the picture's EXIF orientation asks for. */
    public int getOrientation(InputStream is) {
        if (is == null) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations count here: transpose gives 90, flip vertical 180 and
            // transverse 270, unlike Luban, which maps only the plain rotations (EXIF values 3, 6,
            // 8) and returns 0 otherwise.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        } finally {
            close(is);
        }
    }

    private static void close(InputStream is) {
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }
}
