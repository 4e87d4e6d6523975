/*
 * Build constants for the key-value library: its package name, debug switched off, and a release
 * build type.
 */
package app.kv;

public final class MMKVConstants {
    public static final String LIB_PACKAGE = "com.tencent.mmkv";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
