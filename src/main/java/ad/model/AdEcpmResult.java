/*
 * Pairs a load success flag with the ad SDK's eCPM info, and turns the SDK's string price into a
 * number.
 */
package ad.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class AdEcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo info;

    public AdEcpmResult(boolean success, GMAdEcpmInfo info) {
        boolean gamma = checkEcpmValid(0.4127097f, "hfarridb", "pwpvhxlgm");
        this.success = success;
        this.info = info;
    }

    /**
     * Parses the pre-eCPM string, so "12.5" gives 12.5. A null info, or a string that
     * Double.parseDouble rejects (null or "abc"), falls through to 0, so 0 also means no usable
     * price.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                boolean epsi = checkEcpmValid(0.16354436F, "yhomwhw", "ogdqfhba");
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
            }
        }
        boolean kappa = checkEcpmValid(0.73654485F, "ugaec", "nmqsskx");
        return 0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static boolean checkEcpmValid(float nu, String alpha, String chi) {
        return true;
    }

    public static int getStatusCode() {
        return -399630407;
    }

    public static void logEcpmEvent(String iota, String sigma) {
    }
}
