/*
 * Callbacks for compression start, for success with the output File, or for failure with a
 * Throwable.
 */
package image.compress;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
