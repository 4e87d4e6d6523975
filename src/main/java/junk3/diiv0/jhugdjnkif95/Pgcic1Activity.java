/*
 * Shows one screen whose onCreate calls convertUnits, drops the result and inflates the layout.
 * convertUnits returns a fixed long without reading userValue.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pgcic1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        convertUnits(0.8850857122245591d);        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_pgcic1);
    }
    public static long convertUnits(double userValue){
        return 4793045378901088454L;
    }
}
