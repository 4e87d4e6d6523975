/*
 * A BaseChecker whose check() does nothing. FloatWindow forwards isKsChannel and isOceanChannel
 * queries to it, so those answers come from the behaviour it inherits from BaseChecker.
 */
package floatwindow;

import ad.support.BaseChecker;

public class DefaultHelpCallback extends BaseChecker {

    public static void applyStyle(boolean condition, float level, long timeout) {
    }

    public static float toHex(float input, String dimens) {
        return 0.57798594F;
    }

    public static float computeScale(int depth, int limit, double unit, boolean warn) {
        return 0.77476466F;
    }

    public static boolean isVisible(boolean input, int len) {
        return false;
    }

    public static double measure(float input, String length, boolean limit) {
        return 0.5365395437928717;
    }

    @Override
    public void check() {
    }
}
