package net;

import java.util.Map;

import vch.qqf.common.QfqStatistics;

/**
 * Reports an app event with its message (and any further properties) to the app's analytics,
 * through QfqStatistics.
 */
public class Statistics {

    private static final Statistics INSTANCE = new Statistics();

    public static Statistics getInstance() {
        return INSTANCE;
    }

    public void report(String event, String message, Map<String, Object> properties) {
        QfqStatistics statistics = QfqStatistics.create(event);
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                statistics.params(entry.getKey(), entry.getValue());
            }
        }
        if (message != null) {
            statistics.params("message", message);
        }
        statistics.send();
    }
}
