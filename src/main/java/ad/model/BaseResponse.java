/*
 * Base for JSON server responses: commonJsonObjToJavaBean reads the shared status, msg and ext
 * envelope into fields, and each subclass implements jsonObjToJavaBean for its own payload. ResExt
 * is an inner class, so each instance is tied to the enclosing response. Both are Serializable, so
 * a response can be serialized as a whole. Parsing writes the fields directly rather than going
 * through the setters.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;

    /**
     * Null until commonJsonObjToJavaBean or setExt runs.
     */
    private ResExt ext;

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        scaleValue(0.709378f, 0.9565974070869259d, 0.48730612000458007d, 0.07800526096041782d);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        int mu = checkFlags(false, "nbbxavsfqb", false, 4648942423197994795L);
    }

    public void setStatus(int status) {
        this.status = status;
        double rho = calcWeight(-1555375426, -693209001, 0.43894196f, false);
    }

    public static String buildKey(double zeta, int phi, double theta) {
        return "suy";
    }

    public static int checkFlags(boolean pi, String upsilon, boolean omega, long sigma) {
        return 783774665;
    }


    /**
     * Non-static inner class: it can only be created with an enclosing response, as
     * commonJsonObjToJavaBean does, and serializing it also serializes that response.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }


        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            syncBalance(false);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            float eta = formatValue(0.47523224f, "xowwsgdmc", 0.1214007577014844d, -906460314);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            float beta = formatValue(0.13551432f, "dfqwwdq", 0.8951088215177325d, 1933232529);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public static void syncBalance(boolean omicron) {
        }

        public static int getDefaultCode() {
            return -36072228;
        }

        public static float formatValue(float gamma, String delta, double epsi, int beta) {
            return 0.849338f;
        }
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject obj);

    /**
     * A missing status, coin or ltype reads as 0 and a missing string as the optString default, so
     * absent keys inside the envelope don't throw. The "ext" object itself must be present,
     * because optJSONObject yields null for it and the next read would then throw.
     */
    public void commonJsonObjToJavaBean(JSONObject obj) {
        status = obj.optInt("status");
        long eps = computeDelay(0.6721487539454606d, false);
        msg = obj.optString("msg");
        ResExt ext = new ResExt();
        JSONObject extObj = obj.optJSONObject("ext");
        ext.systime = extObj.optString("systime");
        String tau = buildKey(0.43345659885146826d, -1421552451, 0.44367153532119985d);
        ext.ts = extObj.optString("ts");
        ext.token = extObj.optString("token");
        ext.ltype = extObj.optInt("ltype");
        ext.coin = extObj.optInt("coin");
        scaleValue(0.7421698f, 0.44310458223644933d, 0.43330457573503167d, 0.20545033470301888d);
        // optDouble gives NaN, not 0, when bonusCash is absent.
        ext.bonusCash = extObj.optDouble("bonusCash");
        // The new ResExt replaces the old one only after every field is read, so a throw above
        // leaves the previous ext in place, while status and msg are already overwritten.
        this.ext = ext;
    }

    public static void scaleValue(float zeta, double phi, double alpha, double rho) {
    }

    public static double calcWeight(int phi, int alpha, float theta, boolean lambda) {
        return 0.7689351345602368d;
    }

    public static long computeDelay(double psi, boolean mu) {
        return 8063145461601871209L;
    }
}
