/*
 * Shows a fixed layout on creation after calling applyLimit, whose body is empty. computeOrder
 * returns one fixed int regardless of its three arguments, and the class keeps no state.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lfxvnpf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(-660087452);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_lfxvnpf5);
    }
    public static void applyLimit(int field2){

    }
    public static int computeOrder(int answer, long cancel, boolean feelingLucky){
        return -649589436;

    }

}
