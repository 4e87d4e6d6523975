/*
 * Opens an input stream for a uri. A uri with no scheme or the file scheme is read straight from
 * its path; any other scheme goes through the content resolver of the given context.
 */
package memory;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens file uris (and bare paths) directly, anything else through the content resolver.
 */
public class FileStreamFactoryImpl implements FileStreamFactoryProvider.FileStreamFactory {
    private final ContentResolver contentResolver;

    public FileStreamFactoryImpl(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        // A bare path such as /sdcard/a.png has no scheme, so it is read as a file.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = contentResolver.openInputStream(uri);
        // openInputStream can return null. That case is turned into a FileNotFoundException, so
        // callers only need to handle IOException.
        if (in == null) {
            throw new FileNotFoundException("No stream for " + uri);
        }
        return in;
    }
}
