/*
 * Page display settings grouped into three parts: toolbar title, color and status; status bar
 * color and light/dark flags; and a set of button switches. Each part is a non-static inner class,
 * so it is built through a PageConfig instance. Each getter returns null until its setter has run.
 * Only the status bar couples its fields: setDark(true) clears the light flag, and isDark()
 * derives its answer from both flags.
 */
package ad.model;

public class PageConfig {

    private QfqToolbar toolbar;

    private QfqStatusbar statusbar;

    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        float af = applyConfig(-4067779502267222804L, "viladiorxs", true);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        float phi = applyConfig(-2819333967545063616L, "rlbphxdi", true);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        float az = applyConfig(-6193532614161492891L, "bgtfijee", false);
    }

    public static float applyConfig(long kappa, String offset, boolean fwd) {
        return 0.4924879f;
    }

    public class QfqToolbar {
        /**
         * The status int is stored as given, with no range check.
         */
        private int toolbarStatus;
        private String title;
        private String toolbarBgColor;

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            long gamma = recordTitleChange("biwngwsv", 8372916307010490218L);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            boolean eta = isBgColorSet(false);
        }

        public static long recordTitleChange(String sym, long bias) {
            return -148938666757025973L;
        }

        public static boolean isBgColorSet(boolean epsi) {
            return true;
        }
    }

    public class QfqStatusbar {
        /**
         * Both theme flags start false, which isDark() reports as dark.
         */
        private boolean isPenetrable;
        private String statusbarColor;
        private boolean isDark;
        private boolean isLight;

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns isDark only when isLight is true. With the defaults it gives true.
         * setLight(true) then setDark(false) gives false. setDark(true) then setLight(true) leaves
         * both flags true and gives true.
         */
        public boolean isDark() {
            // anything not explicitly light counts as dark
            if (!isLight) {
                return true;
            }
            updateStatusbarTheme(-587555885099247544L, "hjvuex");
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            updateStatusbarTheme(646249096169543895L, "umdsd");
        }

        /**
         * The color string is stored as given; no format is enforced or parsed here.
         */
        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            boolean beta = validateColor();
        }

        /**
         * Order matters: setDark(true) clears isLight, but setDark(false) leaves isLight as it
         * was, and a later setLight(true) is not undone, so both flags can end up true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                updateStatusbarTheme(-9089414577531996404L, "ocyjjt");
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Sets only isLight; it does not clear isDark.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public static void updateStatusbarTheme(long psi, String delta) {
        }

        public static boolean validateColor() {
            return true;
        }
    }

    /**
     * Five independent switches, all false until set; setting one never changes another.
     */
    public class QfqButtonInfo {
        private boolean hasClose;


        private boolean hasBack;


        private boolean hasRefresh;


        private boolean hasPullToRefresh;


        private boolean hasInterceptBackBtn;

        /**
         * Named without the isHas prefix the other getters use.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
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

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            boolean kappa = applyBackButton(0.31843698f, -5502146309449299570L, "wpwmwn");
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            applyCloseButton(-6546015184797541020L);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            double rho = applyPullRefresh();
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        public static boolean applyBackButton(float gamma, long omega, String sig) {
            return false;
        }

        public static void applyCloseButton(long beta) {
        }

        public static double applyPullRefresh() {
            return 0.424243496560881d;
        }
    }
}
