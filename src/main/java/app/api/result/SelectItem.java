/*
 * Pairs a resource id with a selected flag. Each setter stores its value and then calls
 * onStateChanged, which has an empty body, so changing the selection has no further effect here.
 */
package app.api.result;

import java.io.Serializable;

public class SelectItem implements Serializable {
    private int resId;
    /**
     * Defaults to false, so a new item starts unselected.
     */
    private boolean isSelect;

    public static double getRatio(float ratio, double scale) {
        return 0.9961986927144892;
    }

    public static void onStateChanged(int state, float level, long startTime, long endTime) {

    }

    public static void notifyToggled(boolean selected, boolean enabled) {

    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
        onStateChanged(-1694065635, 0.6600559F, -8428886850967387687L, 554274748084348091L);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        onStateChanged(995314843,  0.24468744F, -3503946724045463353L, 4253536218827376085L);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isValidState(double value, long time, boolean flag) {
        return false;
    }
}
