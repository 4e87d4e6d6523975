/*
 * An Activity that calls logEvent once and then shows its layout; logEvent has an empty body, so
 * nothing is recorded or stored.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Obceqhg4Activity extends Activity {

    public static void logEvent(String age, long weight, long age1) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Obceqhg4Activity.logEvent("pexsl", -6013931874536928290L, -6331598944566141848L);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_obceqhg4);
    }
}
