package app.upload;

import android.content.Context;

/**
 * The key under which upload state is kept, named after the app's package.
 */
public final class UploadKeyProvider {

    private static String key = "upload";

    private UploadKeyProvider() {
    }

    public static void init(Context context) {
        if (context != null) {
            key = "upload_" + context.getPackageName();
        }
    }

    public static String getKey() {
        return key;
    }
}
