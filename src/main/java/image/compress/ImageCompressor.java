/*
 * Compresses one image into a target file. The constructor reads only the bounds. compress then
 * derives an inSampleSize from them, decodes the downsampled bitmap, rotates it by its orientation
 * tag when the source is JPEG, and writes PNG or JPEG at quality 60. The source is opened again
 * for every read, so each open must return the image from its start.
 */
package image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import top.zibin.luban.Checker;

public class ImageCompressor {
    private CompressSource source;
    private File   targetFile;
    private boolean preferPng;
    private int width;
    private int height;
    public ImageCompressor(CompressSource source,File targetFile, boolean preferPng) throws IOException {
        super();
        this.targetFile = targetFile;
        this.source = source;
        this.preferPng = preferPng;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode sets outWidth and outHeight without allocating pixels; both are -1
        // if decoding fails.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        width = options.outWidth;
        height = options.outHeight;

    }

    private int computeSampleSize() {
        // Odd sides are rounded up to even and written back to the fields.
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;

        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);

        float scale = ((float) shortSide / longSide);
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                // Example: 3000x4000 gives scale 0.75 and long side 4000, so the sample size is 2.
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else  {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        }else if (scale <= 0.5625 && scale > 0.5) {
            // Example: 1080x1920 gives a scale of exactly 0.5625, which lands here, and 1920/1280
            // = 1.
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        }else {
            // Example: 500x2000 gives scale 0.25, so 2000/(1280/0.25) = 0.39 and ceil gives 1. A
            // zero side gives scale 0 and a result of 0, which BitmapFactory treats as 1.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
    private Bitmap rotateBitmap(Bitmap origin, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap canvasBitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        return canvasBitmap;
    }
    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSampleSize();
        Bitmap tagBitmap;
        try (InputStream in = source.open()) {
            tagBitmap = BitmapFactory.decodeStream(in, null, options);
        }
        ByteArrayOutputStream stream  = new ByteArrayOutputStream();
        if (Checker.SINGLE.isJPG(source.open())) {
            tagBitmap = rotateBitmap(tagBitmap, Checker.SINGLE.getOrientation(source.open()));
        }

        // PNG is lossless and ignores the quality of 60.
        tagBitmap.compress(preferPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        tagBitmap.recycle();

        // FileOutputStream truncates any existing target file before the buffered bytes are
        // written.
        FileOutputStream fos = new FileOutputStream(targetFile);
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();

        return targetFile;
    }

}
