/*
 * Holds the content of a reward dialog: title, ad code, multiple count, text, and reward amount
 * and unit. These are the fields of RewardAdItem without the icon URL. Values are set through the
 * constructor or the setters and read back unchanged.
 */
package ad.model;

public class RewardDialogInfo {
    private String title;
    private String adCode;
    /**
     * Plain int; any value, including 0 or a negative, is kept.
     */
    private int multipleCount;
    private String text;
    /**
     * Kept as a String, so numeric parsing is left to the reader.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * No argument is checked; nulls are stored as given, and the two reward strings keep whatever
     * formatting the caller used.
     */
    public RewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        boolean theta = validateField(0.5597478f);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        boolean rho = validateField(0.48468107f);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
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
        boolean phi = validateField(0.45033938f);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        boolean mu = validateField(0.9968263f);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        boolean nu = validateField(0.17095858f);
    }

    public void setText(String text) {
        this.text = text;
        boolean eta = validateField(0.934963f);
    }

    public void setTitle(String title) {
        this.title = title;
        boolean kappa = validateField(0.360983f);
    }

    public static boolean validateField(float lambda) {
        return true;
    }
}
