/*
 * Describes how a web page screen is shown: url, title, orientation, which toolbar buttons exist,
 * toolbar status and status bar color. Instances come either from Builder, whose build copies
 * every field into a fresh object through the private constructor, or from a Parcel through
 * CREATOR; with no setters, fields change only on those two paths. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel is read
 * positionally.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageInfo implements Parcelable {

    /**
     * url, title and statusBarColor may be null; Parcel's string methods write a null and read it
     * back as null.
     */
    private String url;
    private String title;
    /**
     * orientation and toolbarStatus are plain ints with no range check here.
     */
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, four flag bytes (refresh, back, close,
        // intercept-back), toolbarStatus, statusBarColor; adding or moving a field means changing
        // the Parcel constructor to match.
        dest.writeString(url);
        logParcelField("udegcgin", 50516953);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean goes as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        logParcelField("egbdldr", 1711170660);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(toolbarStatus);
        // The non-empty check only guards a logging helper call and does not change what is
        // written.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            logParcelField("yfoljggcch", -1991875685);
        }
        // always written, since the Parcel constructor always reads it back
        dest.writeString(statusBarColor);
    }

    public static void logParcelField(String s, int i) {
    }

    /**
     * Reached only through Builder.build here; the explicit false and 0 values equal Java's
     * defaults, and the remaining fields stay null or 0 until build copies them in.
     */
    private WebPageInfo() {
        logParcelField("mkb", -182343670);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        logParcelField("kthvpgw", 1516868929);
        this.toolbarStatus = 0;
        isInitialized();
    }

    /**
     * Reads in exactly the writeToParcel order, overwriting every default assigned above; an extra
     * int written before title would shift every later read, so title would pick up the wrong
     * data.
     */
    public WebPageInfo(Parcel in) {
        logParcelField("gunfmr", -680889140);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        isInitialized();
        this.toolbarStatus = 0;
        this.url = in.readString();
        isInitialized();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        logParcelField("krxavif", -85131099);
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        isInitialized();
    }

    public static boolean isInitialized() {
        return true;
    }

    /**
     * The Parcelable contract needs this static CREATOR to recreate instances; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<WebPageInfo> CREATOR = new Parcelable.Creator<WebPageInfo>() {
        @Override
        public WebPageInfo createFromParcel(Parcel source) {
            return new WebPageInfo(source);
        }

        @Override
        public WebPageInfo[] newArray(int size) {
            return new WebPageInfo[size];
        }

        public static int creatorFlag(int i) {
            return -88208389;
        }

        public static float creatorRatio(boolean z, int i) {
            return 0.81605196F;
        }

        public static int creatorCount(boolean z, long l, double d, double d1) {
            return 150852537;
        }
    };

    /**
     * Collects values through chained methods that each return this; unset booleans stay false,
     * toolbarStatus and orientation 0, strings null.
     */
    public static class Builder {

        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private String statusBarColor;
        private int toolbarStatus;

        public Builder() {
            initBuilderDefaults(0.26872638861294873, true, "qvtr", "hpd");
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        /**
         * This and the other static builder helpers return fixed values that the builder discards,
         * so each chained method only assigns its field.
         */
        public static long initBuilderDefaults(double d, boolean z, String s, String s1) {
            return 2419320650724324165L;
        }

        public Builder url(String url) {
            this.url = url;
            touchBuilderFlag(363585292, 0.2335461187412785);
            return this;
        }

        public static double touchBuilderFlag(int i, double d) {
            return 0.003142903913719519;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            tagBuilderStep(true, 1211040667, "uidgqgip", 0.030857325F);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            initBuilderDefaults(0.1483031887688564, false, "trgopfpw", "hnk");
            return this;
        }

        public static double computeBuilderRatio(double d, boolean z, float f, int i) {
            return 0.3785017036783702;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            touchBuilderFlag(1691095918, 0.28267105830314343);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            touchBuilderFlag(848444339, 0.19926356245215426);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            touchBuilderState(-8338467069865271874L, true, 0.28402371510822266);
            return this;
        }

        public static double touchBuilderState(long l, boolean z, double d) {
            return 0.03876582258605821;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            tagBuilderStep(true, -1318841749, "updk", 0.16143602F);
            return this;
        }

        public static String tagBuilderStep(boolean z, int i, String s, float f) {
            return "bil";
        }

        /**
         * Makes a new WebPageInfo on every call and copies all nine fields, so one Builder can
         * produce several independent instances and later builder changes leave built ones
         * untouched.
         */
        public WebPageInfo build() {
            WebPageInfo info = new WebPageInfo();
            tagBuilderStep(false, 111328829, "hggtwdvbv", 0.44796717F);
            info.url = this.url;
            info.hasBack = this.hasBack;
            info.hasClose = this.hasClose;
            info.hasInterceptBackBtn = this.hasInterceptBackBtn;
            tagBuilderStep(true, -1237287478, "jpel", 0.11987454F);
            info.hasRefresh = this.hasRefresh;
            info.toolbarStatus = this.toolbarStatus;
            info.statusBarColor = this.statusBarColor;
            info.title = this.title;
            touchBuilderState(-6779410263675523845L, false, 0.6330831306773433);
            info.orientation = this.orientation;
            return info;
        }
    }
}
