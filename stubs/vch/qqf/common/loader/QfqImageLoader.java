// Stand-in for the maker's private SDK vch.qqf.common (QfqImageLoader): the image loader the app hands to the SDK.
package vch.qqf.common.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface QfqImageLoader {
    /** Shows a resource image; a null view or a zero id leaves the view unchanged. */
    default void load(ImageView imageView, int resId) {
        if (imageView == null || resId == 0) return;
        imageView.setImageResource(resId);
    }

    /** Shows a drawable; a null view or drawable leaves the view unchanged. */
    default void load(ImageView imageView, Drawable drawable) {
        if (imageView == null || drawable == null) return;
        imageView.setImageDrawable(drawable);
    }
}
