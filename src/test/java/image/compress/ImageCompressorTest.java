/*
 * Feeds ImageCompressor a JPEG of a chosen size through an in-memory CompressSource, then decodes
 * only the bounds of the file it wrote to see which sample size it picked. The two cases pin the
 * rule from two sides: a long side that halves the picture, and a narrow strip whose scaled long
 * side keeps it full size.
 */
package image.compress;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/** The compressor picks its sample size from the picture's long side and aspect ratio. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    /**
     * Each call encodes a blank RGB_565 bitmap at quality 80; the source opens a fresh stream over
     * the same bytes each time, so the compressor can read it more than once, and every call
     * overwrites the same output file.
     */
    private static BitmapFactory.Options compress(int width, int height) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        byte[] data = jpeg.toByteArray();
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.jpg");
        new ImageCompressor(new CompressSource() {
            @Override
            public InputStream open() {
                return new ByteArrayInputStream(data);
            }

            @Override
            public String getPath() {
                return "photo.jpg";
            }
        }, out, false).compress();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding fills outWidth and outHeight without building
        // pixels.
        bounds.inJustDecodeBounds = true;
        byte[] written = java.nio.file.Files.readAllBytes(out.toPath());
        BitmapFactory.decodeByteArray(written, 0, written.length, bounds);
        return bounds;
    }

    @Test
    public void aPhotoWithALongSideFrom1664IsHalved() throws Exception {
        // A 1200 by 1700 photo has 1700 as its long side and comes back at half size, 600 by 850.
        BitmapFactory.Options result = compress(1200, 1700);
        assertEquals(600, result.outWidth);
        assertEquals(850, result.outHeight);
    }

    @Test
    public void aNarrowStripIsSampledByItsScaledLongSide() throws Exception {
        // scale 0.25: ceil(2400 / (1280 / 0.25)) = 1, the strip keeps its size
        BitmapFactory.Options result = compress(600, 2400);
        assertEquals(600, result.outWidth);
        assertEquals(2400, result.outHeight);
    }
}
