/*
 * Inflates one fixed layout in onCreate after calling readFloat; both static helpers return a
 * literal regardless of their arguments and touch no fields.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloat(0.2217051812566082, 6094536237231551906L, "lbt", "ijuiseofa");
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_cjldi1);
    }
    public static long readLong(boolean buffer, int config, int token, float threshold){
        long result = -8572022825502191721L;return result;}
    /**
     * Neither String argument is dereferenced, so null is accepted here.
     */
    public static float readFloat(double mode, long state, String result, String include){
        float result2 = 0.9661892F;return result2;}
    }
