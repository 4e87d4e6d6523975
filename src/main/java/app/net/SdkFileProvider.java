/*
 * Subclasses the AndroidX FileProvider; getRatio returns one fixed value whatever its arguments.
 */
package app.net;

import androidx.core.content.FileProvider;

public class SdkFileProvider extends FileProvider {

    public static double getRatio(long seed, int level) {
        return 0.35587783327584843;
    }
}
