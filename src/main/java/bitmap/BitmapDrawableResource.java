/*
 * Wraps a bitmap resource as a drawable. Each get builds a new BitmapDrawable over the same bitmap
 * with the given resources, while size and recycling pass straight to the bitmap resource, which
 * keeps owning the bitmap.
 */
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

/**
 * A {@link BitmapDrawable} over a bitmap resource; recycling recycles the bitmap resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable> {
    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    /**
     * Null for a null bitmap resource.
     */
    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources,
                                                  @Nullable Resource<Bitmap> bitmapResource) {
        return bitmapResource == null ? null : new BitmapDrawableResource(resources, bitmapResource);
    }

    private BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable, so callers do not share drawable state such as bounds or
        // alpha, though all of them draw the one bitmap.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        // Drawables already handed out still point at the recycled bitmap.
        bitmapResource.recycle();
    }
}
