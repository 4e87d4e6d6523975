// Stand-in for the maker's private SDK vch.qqf.common (QfqReportEvent): draw-ad event reports (plain).
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportDrawAdEvent4Csj(String adId, String event) {
    }

    public static void reportDrawAdEvent4Ks(String contentId, String adEvent) {
    }
}
