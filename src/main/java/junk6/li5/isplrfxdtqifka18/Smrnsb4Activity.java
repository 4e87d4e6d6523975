/*
 * Shows one screen from its layout; onCreate calls computeLong with two flags and a negative int
 * first, and computeLong returns one fixed long whatever they are.
 */
package junk6.li5.isplrfxdtqifka18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Smrnsb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLong(false, true, -1279235112);

        setContentView(R.layout.junk6_li5_isplrfxdtqifka18_activity_smrnsb4);
    }

    public static long computeLong(boolean flag, boolean otherFlag, int pad) {
        return 7689466653603303728l;
    }
}
