package app.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import options.ImageOptions;

/**
 * One image load being set up: what to load, how, and into which view. Made by
 * {@link ImageLoader#with(Context)}.
 */
public class ImageRequest {
    private final ImageLoader loader;
    private final Context context;
    @Nullable
    private Object model;
    private ImageOptions options;
    private boolean asBitmap;

    ImageRequest(@NonNull ImageLoader loader, @NonNull Context context) {
        this.loader = loader;
        this.context = context;
        this.options = new ImageOptions();
    }

    /**
     * The view gets the image as its bitmap.
     */
    public ImageRequest asBitmap() {
        asBitmap = true;
        return this;
    }

    /**
     * The view gets the image as a drawable (the default).
     */
    public ImageRequest asDrawable() {
        asBitmap = false;
        return this;
    }

    /**
     * A url, file path or uri string, Uri, File, Bitmap, byte[], drawable resource id, or a
     * model of a class with a registered {@link ModelLoaderFactory}.
     */
    public ImageRequest load(@Nullable Object model) {
        this.model = model;
        return this;
    }

    /**
     * Lays the given options over those set so far.
     */
    public ImageRequest apply(@NonNull ImageOptions imageOptions) {
        options = imageOptions.mergeOver(options);
        return this;
    }

    public ImageRequest options(@NonNull ImageOptions imageOptions) {
        return apply(imageOptions);
    }

    public ImageRequest placeholder(@DrawableRes int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public ImageRequest error(@DrawableRes int resourceId) {
        options.error(resourceId);
        return this;
    }

    public void into(@NonNull ImageView view) {
        loader.load(context, model, options, asBitmap, view);
    }

    /**
     * Stops the view's load, if any, and empties the view.
     */
    public void clear(@NonNull ImageView view) {
        loader.clear(view);
    }

    @Nullable
    Object getModel() {
        return model;
    }

    ImageOptions getOptions() {
        return options;
    }
}
