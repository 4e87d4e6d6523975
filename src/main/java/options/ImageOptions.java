/*
 * Holds the settings for loading and showing one image, changed through chained setters. mergeOver
 * lays one set over a copy of a base, made by getRequestOptions. Zero ids, a size that is not
 * positive on both sides, animate left true and the DEFAULT display count as unset and keep the
 * base value. getKey turns the size, the display config and each transformation's key into one
 * string.
 */
package options;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import cache.ImageDisplayConfig;
import transform.Transformation;

/**
 * How an image is to be loaded and shown: placeholder and error images, a target size, the
 * display fit (circle, centre crop) and further transformations. Setters return this for
 * chaining.
 */
public class ImageOptions {
    /**
     * 0 means no image is set, and mergeOver reads 0 as "keep the base's image".
     */
    private int placeholderId;
    private int errorId;
    /**
     * A width or height of 0 leaves the image at its own size.
     */
    private int width;
    private int height;
    private boolean animate = true;
    private ImageDisplayConfig displayConfig = ImageDisplayConfig.DEFAULT;
    private final List<Transformation> transformations = new ArrayList<>();

    public ImageOptions placeholder(@DrawableRes int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public ImageOptions error(@DrawableRes int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    /**
     * Decodes and fits to this size in pixels rather than the image's own.
     */
    public ImageOptions size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageOptions centerCrop() {
        return displayConfig(ImageDisplayConfig.CENTER_CROP);
    }

    public ImageOptions circle(boolean circle) {
        if (circle) {
            return displayConfig(ImageDisplayConfig.CIRCLE);
        }
        // circle(false) only undoes a circle; a centre crop set earlier stays.
        if (displayConfig == ImageDisplayConfig.CIRCLE) {
            displayConfig = ImageDisplayConfig.DEFAULT;
        }
        return this;
    }

    public ImageOptions displayConfig(ImageDisplayConfig config) {
        // A null config falls back to DEFAULT, so displayConfig is never null when getKey appends
        // it.
        this.displayConfig = config == null ? ImageDisplayConfig.DEFAULT : config;
        return this;
    }

    public void setDisplayConfig(ImageDisplayConfig config) {
        displayConfig(config);
    }

    public ImageOptions dontAnimate() {
        this.animate = false;
        return this;
    }

    public ImageOptions withTransformation(@NonNull Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    /**
     * This options' values laid over base: base values stay where this one sets none.
     */
    @NonNull
    public ImageOptions mergeOver(@NonNull ImageOptions base) {
        // Starts from a copy so base is left unchanged. This set's transformations go after the
        // base's, so base [A] with this [B] gives [A, B].
        ImageOptions merged = base.getRequestOptions();
        if (placeholderId != 0) merged.placeholderId = placeholderId;
        if (errorId != 0) merged.errorId = errorId;
        // The size is taken only as a pair: this 100x0 over base 200x200 keeps 200x200.
        if (width > 0 && height > 0) {
            merged.width = width;
            merged.height = height;
        }
        // animate can only be switched off here; this set cannot turn back on an animation the
        // base disabled.
        if (!animate) merged.animate = false;
        if (displayConfig != ImageDisplayConfig.DEFAULT) merged.displayConfig = displayConfig;
        merged.transformations.addAll(transformations);
        return merged;
    }

    /**
     * A copy that later changes to this one do not reach.
     */
    @NonNull
    public ImageOptions getRequestOptions() {
        ImageOptions copy = new ImageOptions();
        copy.placeholderId = placeholderId;
        copy.errorId = errorId;
        copy.width = width;
        copy.height = height;
        copy.animate = animate;
        copy.displayConfig = displayConfig;
        // The copy gets its own list, but it holds the same Transformation objects.
        copy.transformations.addAll(transformations);
        return copy;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isAnimate() {
        return animate;
    }

    public ImageDisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    public List<Transformation> getTransformations() {
        // Returns the live list, so adding to it changes these options.
        return transformations;
    }

    /**
     * Tells option sets apart in cache keys.
     */
    @NonNull
    public String getKey() {
        StringBuilder sb = new StringBuilder();
        // The key is "width x height : display config", then ":" and the key of each
        // transformation in order. Placeholder, error and animate do not enter the key.
        sb.append(width).append('x').append(height).append(':').append(displayConfig);
        for (Transformation t : transformations) {
            sb.append(':').append(t.getKey());
        }
        return sb.toString();
    }
}
