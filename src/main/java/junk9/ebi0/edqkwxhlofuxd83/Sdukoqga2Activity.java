/*
 * Sets a fixed layout on creation and then calls checkPositive, which returns true for any double,
 * including negative or NaN values; the result is ignored.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sdukoqga2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_sdukoqga2);
        checkPositive(0.8440643194085363);
    }
    public static boolean checkPositive(double index){
        return true;

    }

}
