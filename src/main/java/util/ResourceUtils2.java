/*
 * Rejects a null Resources with a NullPointerException and otherwise returns the same object, so a
 * caller can check and use it in one expression.
 */
package util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

/**
 * Argument checks for the image loader.
 */
public final class ResourceUtils2 {

    private ResourceUtils2() {
    }

    @NonNull
    public static Resources requireResources(Resources resources) {
        if (resources == null) {
            throw new NullPointerException("Resources must not be null");
        }
        return resources;
    }
}
