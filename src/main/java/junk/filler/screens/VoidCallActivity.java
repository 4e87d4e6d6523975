/*
 * Shows a fixed layout when the activity is created, after calling apply. The static helpers
 * either have empty bodies or return hard-coded values, and none reads its arguments or shares
 * state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class VoidCallActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply has an empty body, so this call changes nothing before setContentView.
        apply(-3920445913609554583L);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_ymyjbdle11);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void reset() {

    }

    public static void apply(long longValue) {

    }

    public static long combine(int firstInt,int secondInt) {
        long result;
        result = 75866861012088045L;
        return result;
    }

    public static long computeId(int intValue,float floatValue,double firstDouble,double secondDouble) {
        long result;
        result = 8881032061228285202L;
        return result;
    }

    public static int getCode(int intValue,double doubleValue) {
        int result;
        result = 777412910;
        return result;
    }
}
