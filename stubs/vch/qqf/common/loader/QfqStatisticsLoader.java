// Stand-in for the maker's private SDK vch.qqf.common: the analytics sink QfqStatistics sends its events to.
package vch.qqf.common.loader;

import java.util.Map;

public interface QfqStatisticsLoader {
    void onEvent(String eventName, Map<String, Object> params);
}
