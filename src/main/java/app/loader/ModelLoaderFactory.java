package app.loader;

import androidx.annotation.NonNull;

/**
 * Turns a model of a registered class into data the loader can read: a Bitmap, byte[],
 * InputStream, File, Uri or String (url or path), or another model of a registered class.
 *
 * @param <D> the data produced.
 * @param <M> the model class it is registered for.
 */
public interface ModelLoaderFactory<D, M> {
    D load(@NonNull M model) throws Exception;
}
