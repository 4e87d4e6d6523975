/*
 * Inflates one fixed layout in onCreate after calling isAllowed; each of the three static helpers
 * returns a literal, reading neither arguments nor fields.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.5546530505664405, 7868590881697491259L, -4224343145955804797L, 0.37053663F);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_fvpiynp1);
    }
    /**
     * True for every input; no argument value leads to false.
     */
    public static boolean isAllowed(double offset, long path, long input, float end){
        boolean result = true;return result;}
    public static int lookupCode(String include, int value){
        int result3 = 663422674;return result3;}
    public static long baseStamp(){
        long result4 = -4410613188673377044L;return result4;}
    }
