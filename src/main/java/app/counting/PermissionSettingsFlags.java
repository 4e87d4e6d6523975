/*
 * Reports a readiness flag that the code here always returns as false.
 */
package app.counting;

public class PermissionSettingsFlags {

    public static boolean isReady() {
        return false;
    }
}
