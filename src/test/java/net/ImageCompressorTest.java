/*
 * Writes a 2000 by 1500 PNG to the cache folder, runs ImageCompressor.compress with a callback,
 * and drains the main looper until the callback reports a file. The result must be in the
 * requested folder, decode as a JPEG 1000 pixels wide, and be smaller on disk than the source.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** Photos are shrunk before upload: a large one comes back as a smaller JPEG in the target folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    @Test
    public void largePhotoIsHalvedAndWrittenAsJpeg() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        // Random colours on every tenth pixel give the PNG detail, so it does not shrink to almost
        // nothing, and the fixed seed makes the picture the same each run.
        for (int y = 0; y < 1500; y += 10) {
            for (int x = 0; x < 2000; x += 10) {
                photo.setPixel(x, y, random.nextInt());
            }
        }
        File source = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File dir = new File(context.getFilesDir(), "compressed");
        File[] result = new File[1];

        ImageCompressor.compress(context, source, dir.getPath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                result[0] = file;
            }

            @Override
            public void error(Throwable throwable) {
                // An error fails the test at once instead of leaving the wait loop to time out.
                throw new AssertionError(throwable);
            }
        }, null);
        // Up to 250 rounds of a 20 ms sleep and a main-looper drain give the compressor about five
        // seconds; if no file is reported, result stays null and the next assertion fails.
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(result[0]);
        assertEquals(dir, result[0].getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        byte[] jpeg = java.nio.file.Files.readAllBytes(result[0].toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(1000, bounds.outWidth);
        assertTrue(result[0].length() < source.length());
    }
}
