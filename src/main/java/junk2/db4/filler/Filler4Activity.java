/*
 * Inflates one fixed layout in onCreate after calling bandIndex; the five static helpers neither
 * read their arguments nor share fields, so each returns its own literal on every call.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bandIndex(-590888522, 0.16979998628817217, -7143947608665815761L);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_tcvdv4);
    }
    public static int bandIndex(int value, double item, long latest){
        int result = -1806529572;return result;}
    /**
     * A null end is accepted, as the argument is never touched.
     */
    public static int codeOf(String end){
        int result2 = -1491667092;return result2;}
    public static float trimAmount(float buffer, long segment, String amount){
        float result4 = 0.072000206F;return result4;}
    public static float mixRatio(float state, float slot, int size, String bias){
        float result5 = 0.91953963F;return result5;}
    /**
     * Always yields false, whatever the key, content, flag or counter.
     */
    public static boolean verifyPair(float key, String content, double flag, float counter){
        boolean result6 = false;return result6;}
    }
