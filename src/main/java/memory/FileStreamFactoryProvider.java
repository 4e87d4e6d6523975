package memory;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the image loader gets the streams of local images from.
 */
public final class FileStreamFactoryProvider {

    private FileStreamFactoryProvider() {
    }

    /**
     * Opens the bytes of a local image (file, content or resource uri).
     */
    public interface FileStreamFactory {
        InputStream open(Uri uri) throws IOException;
    }
}
