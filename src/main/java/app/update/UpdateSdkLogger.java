/*
 * Three static helpers each build a tag by prefixing the method name with "UpdateSDK_", e.g.
 * "check" gives "UpdateSDK_check".
 */
package app.update;

public class UpdateSdkLogger {

    public static void logUpdateSdk(String method, String args) {
        String tag = "UpdateSDK_" + method;
    }

    public static void logUpdateSdkTag(String method, String args) {
        String tag = "UpdateSDK_" + method;
    }

    public static void logUpdateSdkEvent(String method, String args) {
        String tag = "UpdateSDK_" + method;
    }
}
