/*
 * An Activity that calls getVersion once during creation and then displays its layout; getVersion
 * returns a fixed string.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tjkxo8Activity extends Activity {

    public static String getVersion() {
        return "eadllhqkgu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tjkxo8Activity.getVersion();

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_tjkxo8);
    }
}
