/*
 * Fallback image loading that ignores the loader and sets the image directly on the ImageView. A
 * null view, a null drawable or a resource id of 0 makes the call return without changing
 * anything.
 */
package app.ads.defaults;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderDefaults {

    public static void load(QfqImageLoader loader, ImageView imageView, int resId) {
        if (imageView == null || resId == 0) return;
        imageView.setImageResource(resId);
    }

    public static void load(QfqImageLoader loader, ImageView imageView, Drawable drawable) {
        if (imageView == null || drawable == null) return;
        imageView.setImageDrawable(drawable);
    }
}
