/*
 * Shows one screen whose onCreate passes a fixed string to logMessage, which has an empty body,
 * and then inflates the layout. Of the other helpers, isReady always returns false and
 * estimateRate returns a constant. pauseSession and storeRecord do nothing.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yvors6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logMessage("ixg");        setContentView(R.layout.junk3_da8_pgtwqul53_activity_yvors6);
    }
    public static void logMessage(String text){
    }

    public static boolean isReady(double scale, boolean limit){
        return false;
    }

    public static double estimateRate(int step, float offset, long delta){
        return 0.2832435502278108d;
    }

    public static void pauseSession(int offset, boolean ready, double delta, boolean skip){
    }

    public static void storeRecord(long step, String value){
    }
}
