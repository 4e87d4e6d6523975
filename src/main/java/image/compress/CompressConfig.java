/*
 * Compile-time build constants: release build type, debug off, library name, version, an empty
 * default path and a default sample size of 1.
 */
package image.compress;

public final class CompressConfig {

    public static final String BUILD_TYPE      = "release";

    public static final String LIBRARY_NAME    = "top.zibin.luban";

    public static final String DEFAULT_PATH    = "";

    public static final String VERSION         = "1.0";

    public static final  boolean DEBUG         = false;

    public static final int DEFAULT_SAMPLE_SIZE = 1;
}
