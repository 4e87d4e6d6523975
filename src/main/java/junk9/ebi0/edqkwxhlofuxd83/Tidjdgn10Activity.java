/*
 * Shows a fixed layout on creation after calling computeIndexValue and dropping its result. Two
 * helpers return constants, checkQuery always reports false, and applyToggle has an empty body;
 * none reads or writes shared state.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tidjdgn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndexValue(-4520011549677221239L);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_tidjdgn10);
    }
    public static long computeExpiry(float status2){
        return -4420984970744888439L;

    }
    public static boolean checkQuery(boolean tag, long password, String key2){
        return false;

    }
    public static int computeIndexValue(long confirm){
        return 1113933062;

    }
    public static void applyToggle(boolean key2, boolean tag){

    }

}
