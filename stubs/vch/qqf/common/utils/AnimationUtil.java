// Stand-in for the maker's private SDK vch.qqf.common (AnimationUtil).
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {
    /**
     * Sets the animator duration scale to 1 when the system setting turned animations off,
     * so value animations still run.
     */
    public static void fixDurationScale() {
        try {
            if (ValueAnimator.getDurationScale() == 0f) {
                Method m = ValueAnimator.class.getMethod("setDurationScale", float.class);
                m.invoke(null, 1f);
            }
        } catch (Throwable ignored) {
        }
    }
}
