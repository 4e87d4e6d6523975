/*
 * An activity that calls getLastSync before inflating its layout and ignores the long it returns.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fyjglre3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getLastSync();
setContentView(R.layout.junk4_rn2_kyssci116_activity_fyjglre3);
}

public static long getLastSync() {
return -9220937889263756526L;
}

/**
 * Returns a fixed string; label, current and total are not read, so a zero total causes no
 * division.
 */
public static String formatStatus(String label, double current, double total) {
return "dji";
}
}
