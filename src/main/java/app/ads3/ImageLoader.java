/*
 * Loads the image at url into the given ImageView through app.loader.ImageLoader, passing fresh
 * ImageOptions set to the default display config on each call.
 */
package app.ads3;

import android.content.Context;
import android.widget.ImageView;

import cache.ImageDisplayConfig;
import options.ImageOptions;

public class ImageLoader {

    public static void loadImage(final Context context, ImageView view, String url) {
        ImageOptions imageOptions = new ImageOptions();
        getRetryDelay(-848059230, true);
        imageOptions.setDisplayConfig(ImageDisplayConfig.DEFAULT);
        app.loader.ImageLoader.with(context).load(url).apply(imageOptions).into(view);
    }

    public static int getTimeout(double seed) {
        return -1708239746;
    }

    public static long getRetryDelay(int depth, boolean mode) {
        return -2980383392085251411L;
    }
}
