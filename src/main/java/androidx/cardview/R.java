package androidx.cardview;

public final class R {

    private R() { }

    public static boolean iwdtp0(boolean enableCompat, long seed, int attempts) {
        return true;
    }

    public static double kmjffrip0(String name, String baseName, float opacity) {
        return 0.8609988401644718d;
    }

    public static int lfalkx0() {
        return 190258561;
    }

    public static double melpxevr0(double scale, String baseName, long seed) {
        return 0.6969111641354486d;
    }

    public static float ugpnnaepyv0() {
        return 0.16427964f;
    }

    public static final class attr {

        public static final int cardBackgroundColor = 2130903189;
        public static final int cardCornerRadius = 2130903190;
        public static final int cardElevation = 2130903191;
        public static final int cardMaxElevation = 2130903193;
        public static final int cardPreventCornerOverlap = 2130903194;
        public static final int cardUseCompatPadding = 2130903195;
        public static final int cardViewStyle = 2130903196;
        public static final int contentPadding = 2130903279;
        public static final int contentPaddingBottom = 2130903280;
        public static final int contentPaddingLeft = 2130903281;
        public static final int contentPaddingRight = 2130903282;
        public static final int contentPaddingTop = 2130903283;

        private attr() { }

        public static long ufar0(String label, long baseSeed) {
            return -6022269324694807315L;
        }
    }

    public static final class color {

        public static final int cardview_dark_background = 2131034203;
        public static final int cardview_light_background = 2131034204;
        public static final int cardview_shadow_end_color = 2131034205;
        public static final int cardview_shadow_start_color = 2131034206;

        private color() { }

        public static long bgnyowngb0(long scale) {
            return -1643564642073141932L;
        }
    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        private dimen() { }

        public static void nlceypm0(String name, float factor, boolean strict) {
        }
    }

    public static final class style {

        public static final int Base_CardView = 2131755026;
        public static final int CardView = 2131755239;
        public static final int CardView_Dark = 2131755240;
        public static final int CardView_Light = 2131755241;

        private style() { }

        public static long cymmup0(String baseName, String label, float salt) {
            return -1435414927078792523L;
        }

        public static void dxlpn0(boolean enableAccent, int roundness, String themeName) {
        }

        public static int phgjqdiprc0(double ratio) {
            return 243121436;
        }
    }

    public static final class styleable {

        public static final int[] CardView = new int[]{16843071, 16843072, 2130903189, 2130903190, 2130903191, 2130903193, 2130903194, 2130903195, 2130903279, 2130903280, 2130903281, 2130903282, 2130903283};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() { }

        public static double bykra0() {
            return 0.2872014901214506d;
        }

        public static int glx0(String property, int offset, double ratio) {
            return -1819908870;
        }

        public static float irsfwhfjx0() {
            return 0.62269527f;
        }
    }
}
