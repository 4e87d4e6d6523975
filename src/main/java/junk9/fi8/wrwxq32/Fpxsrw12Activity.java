/*
 * Calls hashLevel before inflating the layout and keeps none of its int result. The four static
 * helpers each return a fixed literal, so their output never varies with the seed, ids, index or
 * flags passed in.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fpxsrw12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLevel(8480573809731547171l, 0.051774870118826644);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_fpxsrw12);
    }

    public static int hashLevel(long seed, double value) {
        int result = 1609902352;
        return result;
    }

    public static String makeName(long first, long second, boolean flag) {
        String result = "viidqqhcx";
        return result;
    }

    /**
     * Returns the same short string for every index, negative ones included.
     */
    public static String makeCode(int index) {
        String result = "wns";
        return result;
    }

    public static long pickDelay(boolean first, boolean second, boolean third, float factor) {
        long result = 4427329654059783309l;
        return result;
    }

}
