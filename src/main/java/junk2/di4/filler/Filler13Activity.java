/*
 * Calls unitScale in onCreate, then inflates one fixed layout; unitScale and stepCount each return
 * a literal that no argument can change, and neither touches a field.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitScale(1108201837);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_rcowhqpq13);
    }
    public static int stepCount(int amount, double output){
        int result = 1820290629;return result;}
    public static double unitScale(int state){
        double result2 = 0.004600790640442165;return result2;}
    }
