/*
 * Activity that calls getFormatName, ignores the string, then sets its layout. The three static
 * helpers return constants and share no state.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lrsrmtf12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFormatName();
        setContentView(R.layout.junk7_jw7_jieali84_activity_lrsrmtf12);
    }

    public static String getFormatName() {
        return "rttol";
    }

    public static boolean isActiveMode() {
        return true;
    }

    /**
     * Returns one fixed int whatever readTime is, including negative or NaN values.
     */
    public static int mapColorCode(float readTime) {
        return 9420775;
    }

}
