/*
 * Inflates one fixed layout in onCreate after calling acceptItem; both static helpers return a
 * literal independent of their arguments.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptItem("igobba", -7459589610063614072L, 0.096890986F);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_nvujppah5);
    }
    public static float gainFor(boolean state){
        float result3 = 0.7029853F;return result3;}
    /**
     * Answers true for every input, a null seed included.
     */
    public static boolean acceptItem(String seed, long start, float slot){
        boolean result2 = true;return result2;}
    }
