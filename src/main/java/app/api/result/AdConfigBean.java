/*
 * Holds an ad configuration as a map from string keys to AdFunctionBean entries, each with an
 * on/off flag and an ad type string. The outer bean only stores and returns the map. The static
 * helpers return fixed values whatever their arguments, so the calls to them in setters and the
 * constructor change no field.
 */
package app.api.result;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfigBean implements Serializable{
    /**
     * Null until setAdConfig runs, so callers of getAdConfig must handle null. The getter returns
     * this same map object, so edits made through it change this bean.
     */
    private HashMap<String,AdFunctionBean> adConfig;

    public HashMap<String,AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String,AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        getAdVersion(0.43108560749290703);
    }

    public static int getAdVersion(double version) {
        return -917301748;
    }

    public static String buildAdLabel(double value) {
        return "fotdq";
    }

    public static class AdFunctionBean implements Serializable{
        private boolean onOff;
        private String adType;

        public boolean isOnOff() {
            return onOff;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            isAdExpired(-8644253337528677017L, -7325877386326849174L, 0.09138194374891806, false);
        }

        public static boolean isAdExpired(long start, long end, double ratio, boolean expired) {
            return false;
        }

        /**
         * Defaults onOff to true, so an entry built without a setOnOff call counts as switched on;
         * adType stays null.
         */
        public AdFunctionBean() {
            buildAdKey(1122653234,  2070575953,  true,  5375391940329106022L);
            this.onOff = true;
        }

        public static String buildAdKey(int code, int type, boolean enabled, long id) {
            return "gaucqg";
        }

        public static boolean checkAdAvailable(int code, long start, long end, double ratio) {
            return true;
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }
    }
}
