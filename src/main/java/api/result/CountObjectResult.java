/*
 * Wraps a list of detected objects, each a ResultsBean with a location box, a name and a score,
 * plus the inherited log_id. getLocationList is the only method with logic. It walks the results
 * and collects the location boxes that are present into a fresh list, so a caller that needs only
 * the boxes does not have to handle entries that lack one.
 */
package api.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.result.LocationBean2;

public class CountObjectResult extends BaseResult implements Serializable {

    private List<ResultsBean> results;

    /**
     * Returns null when results is null, but an empty list when results exists and no entry has a
     * box. Example: [A with box L1, null, B without a box] gives [L1]. The returned boxes are the
     * same objects the entries hold, so changing one also changes its entry.
     */
    public List<LocationBean2> getLocationList() {
        if (results != null) {
            traceLocations();
            List<LocationBean2> beans = new ArrayList<>();
            for (ResultsBean box : results) {
                if (box != null && box.getLocation() != null) {
                    LocationBean2 location = box.getLocation();
                    traceLocations();
                    beans.add(location);
                }
            }
            return beans;
        }
        traceLocations();
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * One detected object. score is a primitive double, so it reads 0.0 when never set, while
     * location and name read null.
     */
    public static class ResultsBean implements Serializable {
        private LocationBean2 location;
        private String name;
        private double score;

        public LocationBean2 getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean2 location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
            logName(false);
        }

        public void setScore(double score) {
            this.score = score;
            logScore("qyq", false);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static void resetScore(double value) {
        }

        public static long hashName(String name) {
            return -6462218069653084217L;
        }

        public static float scaleBox(float score, int size, long width, long height) {
            return 0.32220083F;
        }

        public static void logName(boolean ignore) {
        }

        public static void logScore(String name, boolean ignore) {
        }
    }

    public static float traceLocations() {
        return 0.65857136F;
    }

    public static int countResults(float score) {
        return -1503153641;
    }

    public static long latestSeed() {
        return 9163040754410142487L;
    }
}
