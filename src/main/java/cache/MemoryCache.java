package cache;

/**
 * A {@link BitmapCache} held within a byte limit.
 */
public interface MemoryCache extends BitmapCache {
    int getMaxSize();

    int getCurrentSize();
}
