/*
 * An Activity whose onCreate calls the empty static reset method before setting its layout, so
 * creating it does nothing beyond showing that layout.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ibebbaov2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_ibebbaov2);
    }

    public static void reset() {}
}
