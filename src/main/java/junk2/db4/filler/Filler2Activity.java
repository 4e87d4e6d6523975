/*
 * Inflates one fixed layout in onCreate after calling timeoutFor; the four static helpers each
 * return a literal and read none of their arguments, so they share no state and can run in any
 * order.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFor(true, true, false, 5293171983125523573L);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_xpdsy2);
    }
    /**
     * Returns the same String for every input, including a null buffer.
     */
    public static String titleFor(long key, String buffer, long mode, boolean limit){
        String result2 = "gaejnuv";return result2;}
    public static String subtitleFor(int size, int seed, long frame, int target){
        String result5 = "ewtmft";return result5;}
    public static String footerFor(double bias){
        String result6 = "uwxhcnvb";return result6;}
    public static long timeoutFor(boolean token, boolean state, boolean mode, long offset){
        long result7 = -2349635933069765206L;return result7;}
    }
