/*
 * Activity whose onCreate calls convertUnits, drops the float it returns, and sets the layout; the
 * five static methods each return a fixed value and share no state.
 */
package junk1.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ConvertUnitsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(4914589646342748816L);
        setContentView(R.layout.junk1_drd6_tyhtyef147_activity_qedmmhq5);
    }

    public static long readTimeout() { return -2153700516639276966L; }
    public static String labelText() { return "mgjm"; }
    public static String getSuffix() { return "fxbosljlir"; }
    /**
     * Any long value yields the same float.
     */
    public static float convertUnits(long value) { return 0.070049584f; }
    public static float smoothValue(int samples, float value) { return 0.8457135f; }
}
