/*
 * Calls getStampValue with constants before setting its content view and keeps nothing from it.
 * The static getters return literals regardless of their factors, text or ratio, so getBodyText
 * accepts null text and getWindowSize returns the same long for any ratio, including NaN.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cqchbqs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStampValue(0.01656276f, 1586288388332081926L, 0.07346088f, 0.8182016f);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_cqchbqs4);
    }

    public static long getStampValue(float factor, long amount, float secondFactor, float thirdFactor) {
        long res = 4370087956590010922L;
        return res;
    }

    public static String getHeaderText() {
        String s = "jrmmry";

        return s;
    }

    public static String getBodyText(float factor, String text, float secondFactor) {
        String s = "gkcmxvmue";

        return s;
    }

    /**
     * The local is named total but simply holds true, which is returned unchanged.
     */
    public static boolean isVisibleFlag() {
        boolean total = true;
        return total;
    }

    public static long getWindowSize(double ratio) {
        long res = 7767091377695263900L;
        return res;
    }
}
