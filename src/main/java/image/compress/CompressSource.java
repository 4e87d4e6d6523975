/*
 * Image source that can be opened as an InputStream and reports its path.
 */
package image.compress;

import java.io.IOException;
import java.io.InputStream;

public interface CompressSource {

    InputStream open() throws IOException;

    String getPath();
}
