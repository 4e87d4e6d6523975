/*
 * Sets a fixed layout on creation, then calls buildKey, which returns the same string for any
 * float; the returned value is not kept.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cmdnfwjwy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_cmdnfwjwy6);
        buildKey(0.66873276F);
    }
    public static String buildKey(float cancel){
        return "ywmdvvko";

    }

}
