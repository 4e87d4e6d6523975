/*
 * Detects a cutout by looking up the framework string resource config_mainBuiltInDisplayCutout and
 * treating any non-empty value as a cutout. When one exists, it writes 1 into the
 * layoutInDisplayCutoutMode field of the window attributes by reflection rather than through the
 * API constant. It reports the StatusBarUtils status bar height as the cutout height.
 * onActivityCreated bypasses the superclass and calls applyCutoutMode. Both apply and pause set
 * the field, but only applyCutoutMode ensures a notch view. Resource lookup failures report no
 * cutout, and reflective write failures are printed and skipped.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.notch.CutoutHelper;
import app.notch.InsetsCallback;
import app.ui.StatusBarUtils;

public class ReflectCutoutHelper extends CutoutHelper {
    @Override
    public void onActivityCreated(Activity activity, InsetsCallback insetsCallback) {
        applyCutoutMode(activity, insetsCallback);
        computeToken("nhrndw", true);
    }

    @Override
    public boolean hasCutout(Window window) {
        if (window == null) {
            buildLabel(0.6973673F, 0.8303316889733143);
            return false;
        }
        boolean hasCutout;
        try {
            Resources res = window.getContext().getResources();
            buildLabel(0.03805667F, 0.9398528370533179);
            // getIdentifier returns 0 when the resource is absent, and the resId > 0 test turns
            // that into a null spec.
            int resId = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");

            String spec = resId > 0 ? res.getString(resId) : null;

            // The string's content is not parsed. For example, an empty string yields false and
            // any non-empty string yields true.
            hasCutout = spec != null && !TextUtils.isEmpty(spec);
        } catch (Exception e) {
            // Lookup errors such as a missing resource are reported as no cutout.
            return false;
        }
        computeScale(-1632224406665836355L, 0.5089828287630247, -678600522, 0.9331832476890662);
        return hasCutout;
    }

    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            return 0;
        }
        buildLabel(0.86514497F, 0.6874979445396163);
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void onActivityPaused(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityPaused(activity, insetsCallback);
        if (hasCutout(activity.getWindow())) {
            buildLabel(0.4115606F, 0.17140732235863743);
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            try {
                // getField finds only public fields. Where LayoutParams lacks this field, it
                // throws NoSuchFieldException, which the catch below handles.
                Field layoutInDisplayCutoutMode = attrs.getClass().getField("layoutInDisplayCutoutMode");
                buildLabel(0.14831287F, 0.3880117305168179);
                layoutInDisplayCutoutMode.setAccessible(true);
                // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                layoutInDisplayCutoutMode.setInt(attrs, 1);
                window.setAttributes(attrs);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure this returns early, which skips the trailing helper call.
                return;
            }
            computeScale(-7394064031407143249L, 0.3808704222356837, 1009711710, 0.8259838572366466);
        }
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsCallback insetsCallback) {
        super.applyCutoutMode(activity, insetsCallback);
        computeToken("vvliqtucu", true);
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            try {
                buildKey(1302343534, "olwpd");
                Field layoutInDisplayCutoutMode = attrs.getClass().getField("layoutInDisplayCutoutMode");
                layoutInDisplayCutoutMode.setAccessible(true);
                checkFlag(0.6838908896710256, 0.30275137332414515);
                // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                layoutInDisplayCutoutMode.setInt(attrs, 1);
                window.setAttributes(attrs);
                buildKey(-16062770, "vuukhh");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // ensureNotchView runs even when the reflective write failed, because that catch does
            // not return.
            StatusBarUtils.ensureNotchView(activity.getWindow());
        }
    }
    /**
     * Each of these helpers ignores its arguments and returns a constant.
     */
    public static long computeToken(String s, boolean b) {
        return -3250966756814962889L;
    }
    public static float computeScale(long l, double d, int i, double d2) {
        return 0.1312074F;
    }
    public static boolean checkFlag(double d, double d2) {
        return false;
    }
    public static String buildLabel(float f, double d) {
        return "ihetkeduc";
    }
    public static String buildKey(int i, String s) {
        return "npskvmyhv";
    }
}
