package glidetag;

import androidx.annotation.IdRes;

/**
 * Names the view tag id under which the image loader keeps a view's current request, so the
 * app's own plain tags on image views stay free. Set once at app start.
 */
public final class GlideTagInitializer {
    private static int tagId;

    private GlideTagInitializer() {
    }

    public static void init(@IdRes int id) {
        tagId = id;
    }

    /**
     * 0 until init.
     */
    public static int getTagId() {
        return tagId;
    }
}
