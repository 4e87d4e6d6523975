package engine;

import androidx.annotation.NonNull;

/**
 * A loaded value (bitmap, drawable, bytes) with its size in bytes. Once recycled it must not be
 * used; recycling hands pooled memory back.
 *
 * @param <Z> the type of the value.
 */
public interface Resource<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
