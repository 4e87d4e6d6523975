/*
 * Inflates one layout after calling isStepDone, which answers true even when progress is below
 * target. tourScale returns one fixed double.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class StepActivity extends Activity {
    public static double tourScale(String name,double base){return 0.20835086133721914d;}

    /**
     * Ignores all arguments: in the onCreate call, progress 0.05 against target 0.19 still yields
     * true.
     */
    public static boolean isStepDone(double progress,boolean skipped,double target,int step){return true;}
    @Override
    public void onCreate(Bundle savedInstanceState) { isStepDone(0.05118115195327144, false, 0.1959460623478434, -310238885);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_ommtmwg7);
    }
}
