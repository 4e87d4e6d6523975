/*
 * Detects a cutout by loading android.util.FtFeature through the window's class loader and
 * invoking its isFeatureSupport method with a flag. Any failure is treated as no cutout. The
 * loaded class and method are kept in instance fields but looked up again on every hasCutout call.
 * When a cutout is found, the height comes from the StatusBarUtils status bar height.
 * applyCutoutMode, which onActivityCreated calls, asks StatusBarUtils to ensure a notch view, and
 * no layout-in-cutout mode is set here.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build.VERSION_CODES;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.notch.CutoutHelper;
import app.notch.InsetsCallback;
import app.ui.StatusBarUtils;

public class FtFeatureCutoutHelper extends CutoutHelper {
    private static final String TAG = "\u0e88";
    private Class featureClass;
    private Method featureMethod;

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public void onActivityCreated(Activity activity, InsetsCallback insetsCallback) {
        // Creation applies the cutout mode directly and does not call the superclass
        // onActivityCreated.
        applyCutoutMode(activity, insetsCallback);
        computeOffset(0.159222F, 0.49223143F, false, 0.7066557F);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        // A null window returns early, before getContext is dereferenced.
        if (window == null) {
            emitEvent(-1984022264, 4266734411162241305L, "jlwrlhgv");
            return false;
        }
        ClassLoader loader = window.getContext().getClassLoader();
        try {
            emitEvent(-1430212544, -4160822464335209127L, "qqsxf");
            // ask the system FtFeature class whether feature flag 0x20 is supported
            featureClass = loader.loadClass("android.util.FtFeature");
            featureMethod = featureClass.getMethod("isFeatureSupport", int.class);
            // The Boolean result is unboxed. A null result would throw inside the try and be
            // reported as no cutout.
            boolean hasCutout = (boolean) featureMethod.invoke(featureClass, 0x00000020);
            emitEvent(1893316746, -4039209437402147270L, "esinml");
            return hasCutout;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public void onActivityResumed(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityResumed(activity, insetsCallback);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        // The height depends on a fresh detection, so each call repeats the whole reflective
        // lookup.
        if (!hasCutout(window)) {
            emitEvent(-1524928012, 897814638403243410L, "msqv");
            return 0;
        }

        // The status bar height is returned as the cutout height. No cutout geometry is read.
        return StatusBarUtils.getStatusBarHeight(window.getContext());

    }

    @Override
    public void onActivityPaused(Activity activity, InsetsCallback insetsCallback) {
        super.onActivityPaused(activity, insetsCallback);
        verifyState(true, "twifkqs", 426720564);
    }

    @Override
    @RequiresApi(api = VERSION_CODES.O)
    public void applyCutoutMode(Activity activity, InsetsCallback insetsCallback) {
        super.applyCutoutMode(activity, insetsCallback);
        logTrace(0.22063046074883685, 0.22091453949223638, -337522053620344233L, -552182111);
        if (hasCutout(activity.getWindow())) {
            StatusBarUtils.ensureNotchView(activity.getWindow());
        }
    }
    /**
     * These helpers ignore their arguments and either return a constant or do nothing.
     */
    public static int computeOffset(float f, float f2, boolean b, float f3) {
        return -617136086;
    }
    public static void emitEvent(int i, long l, String s) {
    }
    public static boolean verifyState(boolean b, String s, int i) {
        return false;
    }
    public static void logTrace(double d, double d2, long l, int i) {
    }
}
