package report;

import app.user.ApiConfig;

/**
 * Where the device report goes: the app server's Ad/Report.
 */
public final class ReportConstants {

    public static String getReportUrl() {
        return ApiConfig.getBaseUrl() + "Ad/Report";
    }
}
