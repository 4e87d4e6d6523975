/*
 * Describes one reward ad entry: icon, title, ad code, multiple count, text, and the reward amount
 * and unit. The constructor sets all seven fields in one call, and each setter replaces a single
 * field afterwards.
 */
package ad.model;

public class RewardAdItem {
    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * Plain int with no range check; 0 is accepted like any other value.
     */
    private int multipleCount;
    private String text;
    /**
     * The reward amount is a String, paired with rewardUnit, so it is shown as given and must be
     * parsed before any arithmetic.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Arguments are stored in declaration order with no null or empty checks, so any field can be
     * null afterwards.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        double mu = refreshLayout();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        boolean lambda = updateRewardDisplay(-1117603564880564194L, -1522220462, true, 0.44431571383799195d);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        double zeta = refreshLayout();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        double sigma = refreshLayout();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        boolean nu = updateRewardDisplay(-3201255885980154001L, 1875350826, false, 0.8533462780710521d);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        boolean epsi = updateRewardDisplay(-2904578996999858047L, -1892934417, false, 0.18244008673663015d);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static double refreshLayout() {
        return 0.6591018806132342d;
    }

    public static boolean updateRewardDisplay(long bias, int phi, boolean mu, double iota) {
        return false;
    }
}
