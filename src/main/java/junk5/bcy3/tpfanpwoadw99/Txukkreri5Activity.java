/*
 * Calls getLevel, which returns a constant, before setting a single fixed layout.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Txukkreri5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel();
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_txukkreri5);
    }

    /**
     * Takes no input and reads no fields, so the result is always 0.26691234f.
     */
    public static float getLevel() { return 0.26691234f; }
}
