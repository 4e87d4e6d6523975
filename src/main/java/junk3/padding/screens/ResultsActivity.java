/*
 * Inflates one layout after calling clearResults, which has an empty body. hasResults still
 * answers true afterwards, isMatched answers false for any id, and confidenceLevel is constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ResultsActivity extends Activity {
    public static boolean isMatched(long id){return false;}
    public static void clearResults(){ }

    public static boolean hasResults(){return true;}
    public static float confidenceLevel(){return 0.25021785f;}
    @Override
    public void onCreate(Bundle savedInstanceState) { clearResults();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_oaoohbdrc3);
    }
}
