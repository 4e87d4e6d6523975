/*
 * Calls scaleCrop before inflating its layout and discards the double it returns. The crop helpers
 * share no fields: the checks return constant booleans, the measurements return fixed doubles and
 * resetCrop has an empty body, so calling them in any order gives the same results.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pdncdtjb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleCrop(0.56262124f, false);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_pdncdtjb11);
    }

    public static boolean isCropped() {
        boolean result = true;
        return result;
    }

    public static boolean matchCrop(String first, String second, int count, String third) {
        boolean result = true;
        return result;
    }

    /**
     * Has no statements, so after calling it isCropped and measureCrop still return what they did
     * before.
     */
    public static void resetCrop() {
    }

    public static double scaleCrop(float factor, boolean flag) {
        double result = 0.5041923114841765;
        return result;
    }

    public static double measureCrop() {
        double result = 0.5543618764322508;
        return result;
    }

}
