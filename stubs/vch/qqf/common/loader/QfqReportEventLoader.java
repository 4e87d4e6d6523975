// Stand-in for the maker's private SDK vch.qqf.common (QfqReportEventLoader): ad event reporting hook (plain).
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    default void reportEvent(String entryId, String requestId, String errorCode, String eventType, String networkId) {
    }
}
