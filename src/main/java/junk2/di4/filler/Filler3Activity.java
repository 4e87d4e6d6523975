/*
 * Only inflates one fixed layout in onCreate; its two static helpers are not called there, and
 * each returns a literal independent of its arguments.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_qhpwb3);
    }
    public static long cutoffOf(double state){
        long result = 7342083814954521600L;return result;}
    public static int codeFor(boolean bias, String base, boolean delta, long frame){
        int result2 = 1236921823;return result2;}
    }
