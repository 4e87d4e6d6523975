/*
 * Holds one ad-cache record: the code and type of an ad kept in cache, and the type and code id of
 * the ad actually shown, each read and written through plain accessors with no checks between
 * them.
 */
package ad.model;

public class AdCacheInfo {

    private String cacheAdCode;

    /**
     * Ad type fields are plain ints with no range check; an unset one reads as 0.
     */
    private int cacheAdType;

    private int showAdType;

    /**
     * Kept apart from cacheAdCode, so the shown ad can differ from the cached one.
     */
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        boolean dim = checkValid(0.624712770744185d, 5202579580211148007L, "pwdvsnjggr");
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        int ash = reportEvent("ftiavfaj", 910945417, false);
    }

    public static int reportEvent(String seg, int glow, boolean crop) {
        return 1584761411;
    }

    public static String getTag(boolean peak) {
        return "hvup";
    }

    public static void logState(boolean crop, int ash) {
    }

    public static boolean checkValid(double opt, long eps, String be) {
        return true;
    }
}
