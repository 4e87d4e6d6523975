/*
 * Inflates one fixed layout in onCreate after calling labelForIndex; the three static helpers read
 * no arguments, keep no state and each return a literal.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForIndex(1443179987);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_yauods8);
    }
    public static double weightLong(long token, float threshold, long path){
        double result = 0.6631823204842683;return result;}
    public static String defaultLabel(){
        String result2 = "xrvaup";return result2;}
    /**
     * Returns the same String for every width, negative or zero included.
     */
    public static String labelForIndex(int width){
        String result3 = "khlbhev";return result3;}
    }
