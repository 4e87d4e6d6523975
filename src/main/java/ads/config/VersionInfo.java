/*
 * getVersionCode returns one fixed negative int on every call.
 */
package ads.config;

public final class VersionInfo {
    public static int getVersionCode() {
        return -733233084;
    }
}
