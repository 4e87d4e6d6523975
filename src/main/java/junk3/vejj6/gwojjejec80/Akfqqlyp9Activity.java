/*
 * An Activity that, on creation, calls its static getScale helper, discards the fixed double it
 * returns, and then shows its own layout resource.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Akfqqlyp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_akfqqlyp9);
    }

    public static double getScale() {
        return 0.5006928638949106;
    }
}
