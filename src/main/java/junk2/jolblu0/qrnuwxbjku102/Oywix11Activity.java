/*
 * Calls setScale, which has an empty body, before setting the content view. The getters return
 * fixed values, isOverLimit reports false for any factor or amount, and setThreshold, like
 * setScale, stores nothing, so the class holds no state.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oywix11Activity extends Activity {
    public static String getKeyLabel() {
        String s = "edwdxt";
        return s;
    }

    public static double getAngleValue() {
        double d = 0.32623217953099126;
        return d;
    }

    public static boolean isOverLimit(float factor, long amount) {
        boolean flag = false;
        return flag;
    }

    public static void setScale(float factor) {
    }

    public static void setThreshold(float factor, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setScale(0.9794921f);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_oywix11);
    }
}
