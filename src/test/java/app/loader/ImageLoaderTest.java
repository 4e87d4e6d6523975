/*
 * Loads a red 80×40 PNG, written to the app's cache directory, into an ImageView through the
 * loader, with circle display and no animation. waitForBitmap lets the background decode finish by
 * sleeping and draining the main looper until a bitmap drawable appears. The test then checks that
 * the bitmap is a 40×40 circle, transparent outside and red inside. A second identical load must
 * return the very same Bitmap object, read straight after into() returns.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cache.ImageDisplayConfig;
import options.ImageOptions;

/** Images reach their views through ImageLoader.with(...).load(...).into(view). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    /**
     * Polls up to 200 times at 20 ms, about 4 seconds in all. Each round sleeps so background work
     * can progress, then idles the main looper so that results posted there reach the view.
     */
    private static Bitmap waitForBitmap(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Passes for any drawable that is not null, so a drawable of another type would fail at
        // the cast below instead.
        assertNotNull("no image arrived", view.getDrawable());
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void fileIsDecodedFittedToACircleAndThenServedFromMemory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With a non-square source, the expected 40×40 output shows that the circle fit took the
        // shorter side: min(80, 40) = 40.
        Bitmap source = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageOptions circle = new ImageOptions().displayConfig(ImageDisplayConfig.CIRCLE).dontAnimate();

        ImageView first = new ImageView(context);
        ImageLoader.with(context).load(file.getPath()).apply(circle).into(first);
        Bitmap shown = waitForBitmap(first);

        assertEquals(40, shown.getWidth());
        assertEquals(40, shown.getHeight());
        // Corner (0,0) lies outside the circle of radius 20 centred at (20,20), which is why it
        // must be transparent while the centre keeps the source colour.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(20, 20));

        // the same load again is answered at once from the memory cache
        ImageView second = new ImageView(context);
        ImageLoader.with(context).load(file.getPath()).apply(circle).into(second);
        // This uses identity, not equality, and reads the drawable with no wait, so the memory hit
        // must be delivered synchronously inside into().
        assertSame(shown, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }
}
