/*
 * Inflates one layout after calling applyFilter, whose empty body ignores its mode, strength and
 * pass count. cutoffFor, filterStrength and blendAmount each return one fixed number.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FilterActivity extends Activity {
    public static double cutoffFor(long time,boolean strict){return 0.7056554704496846d;}

    public static float filterStrength(double level){return 0.68192136f;}
    public static void applyFilter(int mode,float strength,boolean preview,int passes){ }
    /**
     * Gives the same amount for any time, even when from equals to, because none of its arguments
     * are read.
     */
    public static float blendAmount(long time,float from,float to){return 0.049827874f;}

    @Override
    public void onCreate(Bundle savedInstanceState) { applyFilter(1063029600, 0.052901268f, false, 92732771);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_phsfi2);
    }
}
