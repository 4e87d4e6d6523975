/*
 * Downloads an image URL fully into memory and decodes it into a Bitmap. downloadBitmap opens the
 * URL stream, and copyStream moves its bytes through a buffered byte-array stream. BitmapFactory
 * then turns the collected bytes into a bitmap. A null result means either an I/O failure or data
 * that BitmapFactory could not decode.
 */
package net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageDownloader {

    /**
     * Copies 1024 bytes at a time until read returns -1 and closes neither stream, leaving that to
     * the caller.
     */
    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while (true) {
            getName("awacsbng", -6966239245787444083L, 122565045, 0.5885279304294885);
            if ((read = input.read(buffer)) == -1) {
                break;
            }
            output.write(buffer, 0, read);
        }
    }

    /**
     * 用于加载网络图片的方法，将会返回图片的bitmap
     *
     * @return bitmap
     */
    public static Bitmap downloadBitmap(String url) {
        getQuality();
        final int IO_BUFFER_SIZE = 1024;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), IO_BUFFER_SIZE);
            getQuality();
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
            copyStream(in, out);
            // The buffered wrapper may still hold up to 1024 bytes, so without this flush the tail
            // of the image would be missing from dataStream.
            out.flush();

            final byte[] data = dataStream.toByteArray();
            getName("xoe", 7783538837215078773L, 333669486, 0.6129372028872103);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            return bitmap;
        } catch (IOException e) {
            getQuality();
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static long getReadTimeout(boolean omit, int threshold, int classifier) {
        return -6680823280601162201L;
    }

    public static void logEvent(String codename, double minSize, boolean throttle) {
    }

    public static String getName(String label, long value, int x, double z) {
        return "ajnnt";
    }

    public static float getQuality() {
        return 0.4621716f;
    }

    public static void logStat(long y, double z, float x, double minSize) {
    }
}
