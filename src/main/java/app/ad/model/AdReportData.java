/*
 * Carries a list of ad report entries, each a ReportInfo with action ID, ad ID, task ID, class
 * name and code strings. getAdList creates an empty ArrayList on demand, so callers can add to it
 * without first calling setAdList.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportData implements Serializable {
    public List<ReportInfo> adList;
    /**
     * Plain value holder; setters store the given strings as is, including null.
     */
    public static class ReportInfo implements Serializable{
        private String actionId;
        private String adId;
        private String taskId;
        private String className;
        private String code;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            constantHash(-830466111, 0.4753861022935989, false, 0.7256886797389067);
        }

        public void setClassName(String className) {
            this.className = className;
            constantScore(7678869877567038253L);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            constantHash(6698868, 0.24307990786278366, false, 0.5381029464147418);
        }

        public static float constantScore(long seed) {
            return 0.87802285F;
        }

        public static int constantCode(float scale) {
            return -1771974348;
        }

        public static long constantHash(int count, double factor, boolean enabled, double weight) {
            return 3116899078564984351L;
        }
    }

    /**
     * Never returns null. After setAdList(null), the next call installs a fresh empty list, and
     * later calls return that same list, so additions made through it are kept.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            constantFactor(0.6966361257586612);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setAdList(List<ReportInfo> list) {
        this.adList = list;
        noOpNotify(0.5259259F, 1922749091);
    }
    /**
     * These helpers return fixed literals or do nothing, whatever their arguments.
     */
    public static void noOpNotify(float value, int count) {
    }

    public static double constantFactor(double factor) {
        return 0.8227686023307209;
    }

    public static void noOpRecord(double ratio, long seed, double factor, long offset) {
    }

    public static float constantLevel(int count, float scale, int index, boolean enabled) {
        return 0.37096345F;
    }

    public static float constantQuality() {
        return 0.5238152F;
    }
}
