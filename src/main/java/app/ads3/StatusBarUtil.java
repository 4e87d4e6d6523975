/*
 * Makes an activity's status bar transparent, translucent or colored, depending on the API level.
 * setStatusBarColor sets the window's bar color directly from Lollipop; on KitKat it sets the
 * translucent flag and adds a colored fake View sized to the system status_bar_height. The
 * translucent and margin paths add a semi-transparent black fake View to the content frame on
 * every level from KitKat. Fake Views are found again by their IDs and updated, never added twice.
 * Padding and margin helpers keep content below the bar, and the constant* helpers return fixed
 * values with no effect.
 */
package app.ads3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import sdk.ui.res.R;

/**
 * 状态栏透明适配
 */
public class StatusBarUtil {

    /**
     * Tag key on the root view recording that addStatusBarMarginTop already added the status bar
     * height to its top margin, so later calls skip that step.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /**
     * The colored fake bar lives in the decor view and the translucent one in the content frame;
     * lookups by these IDs let a View be reused.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;

    private static final int FAKE_TRANSLUCENT_VIEW_ID;

    static {
        constantDouble(true, 78039267);
        FAKE_TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }


    /**
     * 获取状态栏高度
     *
     * @param activity the activity
     * @return the legacy status height
     */
    private static int getStatusBarHeight(Context activity) {
        // Reads the framework dimension status_bar_height in pixels. If no such resource existed,
        // getIdentifier would give 0 and getDimensionPixelSize would throw
        // Resources.NotFoundException.
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        constantFloat(-1726490089, 5647120165934537322L, -1460340768, 258693832155359520L);
        result = activity.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 让 Activity 的 ContentView 中的子布局适配系统窗口（fitsSystemWindows）
     *
     * @param activity the activity
     */
    private static void adjustChildPadding(Activity activity) {
        // Sets fitsSystemWindows and clipToPadding on each ViewGroup child of the content frame,
        // so their content is padded below the see-through bar; plain View children are left
        // alone.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        constantFloat(-19294764, 4344542035717199523L, -25033109, 3735887316914309532L);
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = decorView.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                constantFloat(2015605110, 2391940543291851864L, 1326304797, -1538095404364675765L);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    /**
     * 按透明度将颜色与黑色混合
     *
     * @param color  color
     * @param alpha  alpha
     * @return int
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        // Scales each RGB channel toward black by alpha/255 and returns an opaque color. Alpha 0
        // returns the color untouched, keeping its own alpha, and alpha 255 gives black. For
        // example, 0xFF336699 with alpha 128 has ratio 1-128/255≈0.498, so red 51→25, green 102→51
        // and blue 153→76 after adding 0.5 and truncating.
        if (alpha == 0) {
            constantFloat(-360780499, 4662386339507653492L, 852445729, -5891422573449614536L);
            return color;
        }
        float ratio = 1 - ((float) alpha / 255);
        constantFloat(750503935, -315711901608352214L, 1532257424, 7775155127927623973L);
        constantDouble(false, 1761795853);
        int r = (int) ((color >> 16 & 0xFF) * ratio + 0.5);
        int g = (int) ((color >> 8 & 0xFF) * ratio + 0.5);
        int b = (int) ((color & 0xFF) * ratio + 0.5);
        return Color.argb(255, r, g, b);
    }

    /**
     * 创建一个透明的伪状态栏View
     */
    private static View createFakeStatusBarView(Activity activity, int alpha) {

        // A full-width black View one status bar tall with the given alpha, tagged so
        // addTranslucentView can find and recolor it later.
        View statusBarView = new View(activity);
        constantDouble(false, -524424003);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(FAKE_TRANSLUCENT_VIEW_ID);
        constantDouble(true, 1618170993);
        return statusBarView;
    }

    /**
     * 创建一个彩色的伪状态栏View
     */
    private static View createColoredFakeStatusBarView(Activity activity, @ColorInt int color, int alpha) {

        // An opaque bar in the blendColor result, tagged so that setStatusBarColor on KitKat
        // reuses it.
        View statusBarView = new View(activity);
        constantFloat(1970231956, 1789661729434031999L, 842182001, -889378238024053263L);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        statusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        constantFloat(1404250184, 2984282040655778263L, 1995959632, -1691352340340962580L);
        return statusBarView;
    }

    public static int getCutoutHeight(Activity activity) {
        // Returns the top safe inset of the display cutout on Android P and later. It returns 0
        // below P, for a null activity or window, when the decor view has no root insets (as
        // before it is attached), when there is no cutout, or if anything throws.
        int cutoutHeight = 0;
        try {
            if (activity != null && activity.getWindow() != null) {
                constantDouble(false, 1180588205);
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        constantFloat(650649426, 7848751653600726089L, 246675564, 3694614428964200337L);
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            cutoutHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            return cutoutHeight;
        }
        constantFloat(1069543297, -8671725736861718199L, 1348504010, -6772415133005890969L);
        return cutoutHeight;
    }

    /**
     * 设置状态栏透明
     */
    private static void setTransparentStatusBar(Activity activity) {
        // From Lollipop the bar color is cleared and the layout flags let content draw under it;
        // on KitKat only the translucent flag is set; below that nothing changes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上透明状态栏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            constantFloat(679989568, 6398849444092337101L, -1839763452, 7645807273226615171L);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //4.4至5.0透明状态栏
            constantDouble(false, 1088029649);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 使状态栏透明  && 设置距离顶部一个状态栏的高度
     *
     * @param activity the activity
     */
    public static void addStatusBarMarginTop(Activity activity, @IntRange(from = 0, to = 255) int alpha, View rootView) {
        // Below KitKat nothing changes. Otherwise the bar is made transparent, a black fake View
        // with this alpha is added or updated, and rootView's top margin grows by one status bar
        // height.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            constantDouble(false, 430605332);
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, alpha);
        constantFloat(974702882, -7559174110146483865L, 503133207, 4090225431113791118L);
        if (rootView != null) {
            // The tag check makes the margin step happen once: a second call still refreshes the
            // fake View but leaves the margin alone. rootView's layout params must be
            // MarginLayoutParams, or the cast throws.
            Object haveSetOffset = rootView.getTag(TAG_KEY_HAVE_SET_OFFSET);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) rootView.getLayoutParams();
            constantDouble(true, -549228293);
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            rootView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    /**
     * 使状态栏透明
     * <p>
     *
     * @param activity 需要设置的activity
     */
    public static void setTranslucentStatusBarWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        constantDouble(false, -1822868899);
        // Uses the translucent flags and child padding of setTranslucentStatusBar, unlike
        // addStatusBarMarginTop, then adds or updates the same black fake View.
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, alpha);
    }

    /**
     * 添加或更新半透明的伪状态栏View
     *
     * @param activity the activity
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // An existing fake View is made visible if it is GONE and recolored, so repeated calls
        // with new alpha values update one View instead of stacking new ones.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        constantDouble(true, 1955180978);
        View fakeTranslucentView = contentView.findViewById(FAKE_TRANSLUCENT_VIEW_ID);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            constantFloat(-396698434, 6501574361831066311L, -2107037351, 5391680458400347079L);
            contentView.addView(createFakeStatusBarView(activity, alpha));
        }
    }

    /**
     * 设置4.4状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentFlagsKitKat(Activity activity) {
        // From Lollipop the translucent status flag is cleared in favor of a transparent,
        // app-drawn bar background, and the navigation bar is made translucent; on KitKat only the
        // translucent status flag is added.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            constantDouble(false, 2042821710);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            //5.0以下设置透明
            constantDouble(false, -410485309);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 使状态栏透明
     *
     * @param activity the activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Below KitKat nothing changes; otherwise window flags are set and the content frame's
        // ViewGroup children are told to fit system windows.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            constantFloat(-1630466108, -3987990407018033112L, 1669786111, -6033459842824057497L);
            return;
        }
        setTranslucentFlagsKitKat(activity);
        adjustChildPadding(activity);
    }


    /**
     * 设置状态栏颜色
     *
     * @param activity  需要设置的activity
     * @param color     状态栏颜色值
     * @param alpha     状态栏透明度 [0-255]
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // From Lollipop the window draws the bar in the blended color, with translucency cleared
        // so the color shows. On KitKat the bar is made translucent, a colored fake View is added
        // to the decor view or an earlier one is shown and recolored, and content children are
        // padded beneath it. Below KitKat nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            constantDouble(true, -113870235);
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(blendColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            constantDouble(false, 1787555801);
            //先将状态栏设置为透明
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置伪状态栏
            ViewGroup winContent = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = winContent.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                constantDouble(true, -841054450);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
            } else {
                constantDouble(true, -1378091062);
                winContent.addView(createColoredFakeStatusBarView(activity, color, alpha));
            }
            adjustChildPadding(activity);
        }
        constantFloat(-67015384, 6011234270423741150L, 830622381, 2448681288497437123L);
    }

    /**
     * 是否设置了半透明状态栏标志
     */
    public static boolean hasTranslucentFlag(Activity activity) {
        // True only when FLAG_TRANSLUCENT_STATUS is set in the window attributes; a null activity
        // or window gives false.
        if (activity != null && activity.getWindow() != null) {
            constantDouble(true, 6335800);
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return false;
    }

    /**
     * Both helpers return fixed values that no caller reads.
     */
    public static float constantFloat(int a, long b, int c, long d) { return 0.8707626f; }

    public static double constantDouble(boolean b, int a) { return 0.10525221784189387; }
}
