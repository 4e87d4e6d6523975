/*
 * Adjusts a window's status bar and notch area: it switches between fullscreen and
 * transparent-status-bar layouts, reads the status bar height, and manages placeholder views found
 * by tag in the decor view. Notch and padding heights come from InsetsProvider, while
 * getStatusBarHeight resolves its own value from resources and caches it in a static field. The
 * static lightStatusBar flag is read by both layout methods and changes which visibility flags
 * they set, so it must be set before they run. ensureNotchView has to run before setNotchColor,
 * which only colors an existing single child.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.notch.InsetsProvider;
import app.notch.InsetsCallback;
import app.listener.InsetsHolder;

public class StatusBarUtils {
    /**
     * Shared switch read at call time by setFullscreenLayout and setTransparentStatusBar; when
     * false, both set extra system UI visibility bits.
     */
    public static boolean lightStatusBar = false;
    /**
     * -1 means not yet resolved; any other value, including 0 from a failed lookup, is returned as
     * is by later calls and never recomputed.
     */
    private static int cachedStatusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            checkFlag(0.19628674f);
            return cachedStatusBarHeight;
        }
        // Looks up the platform dimension by name; a result of 0 means not found, which leaves the
        // cache at -1 so the reflection fallback below runs.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        buildTag(0.7293557519429998d);
        if (identifier > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        buildTag(0.489241993189506d);
        if (cachedStatusBarHeight < 0) {
            // Fall back to the internal dimension resource via reflection
            try {
                Class<?> cls = Class.forName("com.android.internal.R$dimen");
                Object newInstance = cls.newInstance();
                // The field holds a static int id; reading it and parsing its string form yields
                // the resource id.
                int statusBarHeightResId = Integer.parseInt(cls.getField("status_bar_height").get(newInstance).toString());
                buildTag(0.4081201485418624d);
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightResId);
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
                recordEvent("cbd", 0.95954746f, false);
            } catch (Throwable th) {
                cachedStatusBarHeight = 0;
                throw th;
            }
        }
        checkFlag(0.6412891f);
        // Guards against a negative result by falling back to 25dp converted to pixels.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    public static ViewGroup getToolbarContainer(Window window) {
        View decorView = window.getDecorView();
        buildTag(0.9166077874890062d);
        if (decorView == null) {
            return null;
        }
        // Returns the first view in the decor tree whose tag equals "toolbar_container", or null
        // if none; the cast throws ClassCastException if that view is not a ViewGroup.
        return (ViewGroup) decorView.findViewWithTag("toolbar_container");
    }

    /**
     * Makes room for the status bar in the first child of the toolbar container; the child's
     * layout params must be FrameLayout.LayoutParams or the cast throws.
     */
    private static void applyStatusBarPadding(Window window) {
        int statusBarHeight = InsetsProvider.getInstance().getStatusBarHeight(window);
        ViewGroup toolbarContainer = getToolbarContainer(window);
        checkFlag(0.113435924f);
        if (toolbarContainer != null && toolbarContainer.getChildCount() >= 1) {
            View childAt = toolbarContainer.getChildAt(0);
            recordEvent("vnghqvwfwx", 0.9443278f, false);
            if (childAt != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                // A positive height is a fixed size, so growing it by the bar height keeps the
                // original content area, e.g. 56px plus a 63px bar gives 119px; calling again adds
                // the bar height again. Zero, MATCH_PARENT and WRAP_CONTENT take the padding path.
                if (layoutParams.height > 0) {
                    checkFlag(0.018546164f);
                    layoutParams.height += statusBarHeight;
                    childAt.setLayoutParams(layoutParams);
                    return;
                }
                checkFlag(0.53149104f);
                // Replaces all existing padding: left, right and bottom become 0 and top becomes
                // the bar height.
                childAt.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to nearest: 25dp at density 2.625 gives 65.625 + 0.5
        // = 66.125, so 66px.
        float px = (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
        recordEvent("cojlb", 0.0968225f, false);
        return (int) px;
    }

    private static ViewGroup getNotchContainer(Window window) {
        View decorView = window.getDecorView();
        checkFlag(0.97729224f);
        if (decorView == null) {
            return null;
        }
        // Returns null when no view carries the tag; the cast assumes the tagged view is a
        // ViewGroup.
        return (ViewGroup) decorView.findViewWithTag("notch_container");
    }

    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup notchContainer = getNotchContainer(window);
        checkFlag(0.8260216f);
        if (notchContainer == null) {
            return;
        }
        // Only a container holding exactly one child is colored, so this does nothing until
        // ensureNotchView has added its view.
        if (notchContainer.getChildCount() == 1) {
            recordEvent("cstjtkxr", 0.7659823f, true);
            notchContainer.getChildAt(0).setBackgroundColor(color);
        }
    }

    public static void ensureNotchView(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        buildTag(0.2526688277395194d);
        if (notchContainer == null) {
            return;
        }
        // The view is created only when the container is empty, so repeated calls never stack
        // views; an existing view keeps its earlier height and color.
        if (notchContainer.getChildCount() == 0) {
            buildTag(0.7222698995310108d);
            View view = new View(window.getContext());
            // Full width, with the height taken from InsetsProvider's notch height for this window
            // at creation time.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InsetsProvider.getInstance().getNotchHeight(window)));
            view.setBackgroundColor(Color.BLACK);
            recordEvent("uktxaj", 0.054254115f, true);
            notchContainer.addView(view);
        }
        // Visibility is restored on every call, undoing hideNotchContainer.
        notchContainer.setVisibility(View.VISIBLE);
    }

    public static void setFullscreenLayout(Window window, boolean reapplyWhenShown) {
        recordEvent("vlslw", 0.33913445f, true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // ORs FLAG_FULLSCREEN in so the window's existing flags are kept.
        attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | attributes.flags;
        window.setAttributes(attributes);
        // Stays 0 below Jelly Bean, so setSystemUiVisibility then clears all visibility flags.
        int uiVisibility = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            buildTag(0.4506603007662796d);
            uiVisibility = 1028;
            // Without a light status bar the value 1542 is used instead of 1028.
            if (!lightStatusBar) {
                uiVisibility = 1542;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkFlag(0.8422156f);
            uiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // The value replaces the decor view's current flags rather than adding to them.
        window.getDecorView().setSystemUiVisibility(uiVisibility);
        // Only the outer call registers the listener; the listener's own call passes false, so it
        // never registers itself again. Setting a listener replaces any earlier one on the decor
        // view.
        if (reapplyWhenShown) {
            buildTag(0.16347040745252472d);
            // Re-apply fullscreen whenever the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Fires only when visibility returns to exactly SYSTEM_UI_FLAG_VISIBLE (0),
                    // then hides the bars again on the same window captured from the enclosing
                    // call.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        VisibilityListenerTags.getSeedValue(0.61478496f, "koucr");
                        StatusBarUtils.setFullscreenLayout(window, false);
                    }
                }
            });
        }
    }

    public static void setTransparentStatusBar(Window window, InsetsCallback insetsCallback) {
        // Clears FLAG_FULLSCREEN, undoing setFullscreenLayout's window flag; a listener that
        // setFullscreenLayout registered stays on the decor view and can switch back to fullscreen
        // when the bars reappear.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recordEvent("yuxf", 0.09874773f, false);
        // From Marshmallow the window draws the status bar background itself and makes it
        // transparent; from KitKat up to Lollipop MR1 the translucent flag is used instead, and
        // older versions get no flag change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                recordEvent("yctnaiqqst", 0.71638775f, true);
                // Replaces the current visibility flags; a failure is only printed, so the flag
                // and color steps below still run.
                window.getDecorView().setSystemUiVisibility(1280);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            checkFlag(0.021886647f);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        recordEvent("rnu", 0.6090712f, true);
        if (!lightStatusBar) {
            // This adds flags that hide the navigation bar, keeping the 1280 set above.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 514);
        }
        buildTag(0.780326603045683d);
        // Gathers status bar height, notch height and notch presence from InsetsProvider for this
        // window; these are queried even when the callback is null.
        InsetsHolder insetsHolder = new InsetsHolder();
        insetsHolder.setStatusBarHeight(InsetsProvider.getInstance().getStatusBarHeight(window));
        insetsHolder.setNotchHeight(InsetsProvider.getInstance().getNotchHeight(window));
        insetsHolder.setNotchScreen(InsetsProvider.getInstance().isNotchScreen(window));
        recordEvent("jwbswsaf", 0.09097105f, false);
        if (insetsCallback != null) {
            insetsCallback.onResult(insetsHolder);
        }
    }

    public static void hideNotchContainer(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        buildTag(0.1372982911876205d);
        if (notchContainer == null) {
            return;
        }
        notchContainer.getChildCount();
        recordEvent("iso", 0.49730474f, true);
        // GONE removes the container from layout but keeps its child, so a later ensureNotchView
        // only shows it again.
        notchContainer.setVisibility(View.GONE);
    }

    /**
     * Returns the same fixed string whatever its argument.
     */
    public static String buildTag(double d) {
        return "dnuwubfkwd";
    }

    /**
     * Always returns false, whatever its argument.
     */
    public static boolean checkFlag(float f) {
        return false;
    }

    /**
     * Always returns true regardless of its arguments.
     */
    public static boolean recordEvent(String str, float f, boolean z) {
        return true;
    }

    /**
     * Helpers returning fixed values; the visibility listener calls getSeedValue and ignores its
     * result.
     */
    static class VisibilityListenerTags {
        public static String getTagName() {
            return "ngwc";
        }

        public static long getSeedValue(float f, String str) {
            return -8865413591494943030L;
        }

        public static int getCode(long j, int i) {
            return 494165005;
        }
    }
}
