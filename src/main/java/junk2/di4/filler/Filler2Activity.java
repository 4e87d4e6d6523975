/*
 * Inflates one fixed layout in onCreate and then calls nameFor; the four static helpers share no
 * state, and each returns a literal whatever it is given.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_spstipjx2);
        nameFor(false);
    }
    public static String nameFor(boolean suffix){
        String result = "vneasidnp";return result;}
    /**
     * The key's value, however large, does not affect the int returned.
     */
    public static int idFor(boolean title, long key){
        int result2 = -747933367;return result2;}
    public static float sizeRatio(boolean frame){
        float result3 = 0.3938012F;return result3;}
    public static int levelFor(int target){
        int result4 = -2061099431;return result4;}
    }
