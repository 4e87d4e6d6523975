/*
 * Fallback event report that accepts the entry, request, error, event and network identifiers and
 * does nothing with them.
 */
package app.ads.defaults;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class ReportEventDefaults {
    public static void reportEvent(QfqReportEventLoader eventLoader, String entryId, String requestId, String errorCode, String eventType, String networkId) {
    }
}
