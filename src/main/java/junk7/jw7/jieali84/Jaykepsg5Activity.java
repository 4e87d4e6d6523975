/*
 * Activity whose onCreate calls hashRecord before setting its layout. hashRecord returns one fixed
 * long for any input, and the result is discarded.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jaykepsg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashRecord(0.63355935f, 314727788, 2370261141340408582l, "ucmqcbltcb");
        setContentView(R.layout.junk7_jw7_jieali84_activity_jaykepsg5);
    }

    /**
     * No hashing takes place: the returned long is the same for any checksum, size, modeFlag and
     * allowNetwork.
     */
    public static long hashRecord(float checksum, int size, long modeFlag, String allowNetwork) {
        return -5747922929784378854l;
    }

}
