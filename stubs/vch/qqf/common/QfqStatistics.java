// Stand-in for the maker's private SDK vch.qqf.common (QfqStatistics): event builder; events go to the
// sink set by init, and nowhere when none is set.
package vch.qqf.common;

import java.util.LinkedHashMap;
import java.util.Map;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {
    private static QfqStatisticsLoader loader;

    private final String eventName;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    public QfqStatistics params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        QfqStatisticsLoader sink = loader;
        if (sink != null) {
            sink.onEvent(eventName, new LinkedHashMap<>(params));
        }
    }
}
