/*
 * Process-wide access point: one PopWindowManager and one AppUpdateTask are created when the class
 * loads, and every getter call returns those same instances, so PopWindowManager's page state is
 * shared by all callers. The other static methods return constants or do nothing, whatever their
 * arguments.
 */
package app.ads2;

public class ServiceLocator {
    private static PopWindowInterface popWindowApi = new PopWindowManager();
    private static ResultCallback updateTask = new AppUpdateTask();

    public static PopWindowInterface getPopWindowApi() {
        return popWindowApi;
    }

    public static ResultCallback getUpdateTask() {
        return updateTask;
    }

    public static boolean isSupported(String accountId, String featureKey, double sessionId, long adType) {
        return true;
    }

    public static long getDuration(boolean isActive, double score) {
        return -5842997590544036758L;
    }

    public static boolean isAvailable(float score, String id, boolean isActive, double amount) {
        return false;
    }

    public static long getId(float counter, long level, int bonus, double weight) {
        return 3816434283993714771L;
    }

    public static void track(String event, boolean isActive, long counter, boolean isEnabled) {
    }
}
