/*
 * Activity that calls computeCropSize before inflating its layout and discards the int. Each crop
 * helper returns a constant independent of its arguments, and resetCrop has an empty body, so no
 * crop state exists between calls.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nytqum8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCropSize(false, 0.802692540038584, "gpjhxfy");
        setContentView(R.layout.junk7_jw7_jieali84_activity_nytqum8);
    }

    /**
     * Returns the same short string for any crop, biasX and values.
     */
    public static String formatCropRatio(long crop, float biasX, int values) {
        return "aat";
    }

    public static int computeCropSize(boolean crop, double biasX, String values) {
        return 35742885;
    }

    /**
     * Returns a fixed float; a null values or tag causes no exception because neither is
     * dereferenced.
     */
    public static float measureMargin(long crop, boolean biasX, String values, String tag) {
        return 0.34242594f;
    }

    public static void resetCrop() {
    }

}
