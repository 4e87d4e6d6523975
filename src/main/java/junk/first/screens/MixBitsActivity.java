/*
 * Calls mixBits on creation before inflating a fixed layout; the four static helpers each return a
 * constant number, so invert and electric have no effect on any result.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MixBitsActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any other seed or flag combination would still leave bitsResult at -3220218799579720674.
        long bitsResult = mixBits(5286204830494663777L, false, true);

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_yiyti9);
    }

    public static long mixBits(long planet, boolean invert, boolean electric) {
        return -3220218799579720674L;
    }

    public static double weighText(String music) {
        return 0.7828298232972357D;
    }

    public static long readBase() {
        return -2329600190561723739L;
    }

    public static double readRatio() {
        return 0.27509054779524467D;
    }
}
