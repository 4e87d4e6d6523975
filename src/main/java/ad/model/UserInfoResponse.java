/*
 * Response whose payload is QfqUserInfoModel, made of a member id, a time string and a new-member
 * flag, beside the envelope inherited from BaseResponse.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static float calcFactor(int nu, long mu, float iota) {
        return 0.9792249f;
    }

    public static double calcRate(double nu, String epsi, float phi) {
        return 0.29717202410849486d;
    }

    public static int resolveIndex(int gamma, String chi, int tau) {
        return 1841729868;
    }

    public static void logUsage(int gamma, float theta, boolean epsi, double chi) {
    }

    public static String buildUsageKey(int delta, long chi, boolean nu, float lambda) {
        return "xmmxeygqxk";
    }

    /**
     * Returns null; the shared fields are filled only by commonJsonObjToJavaBean.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Serializable inner class: serializing it also serializes the enclosing response, which
     * BaseResponse makes Serializable too.
     */
    public class QfqUserInfoModel implements Serializable {
        /**
         * False for a fresh instance until setNewMember(true) is called.
         */
        private boolean isNewMember;
        /**
         * The time is held as a String and is not parsed into a date here, unlike UserProfile's
         * Date field.
         */
        private String time;
        private String id;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            double phi = calcTimeDelta(186255207);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            double tau = calcTimeDelta(714634070);
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static void logUserEvent(String epsi, boolean beta) {
        }

        public static double calcTimeDelta(int rho) {
            return 0.01360615882011973d;
        }
    }
}
