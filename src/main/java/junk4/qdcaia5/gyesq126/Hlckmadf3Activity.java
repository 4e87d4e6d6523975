/*
 * An activity that calls logEvent with a fixed tag, code and timestamp before inflating its
 * layout; logEvent and notifyUpdate have empty bodies, and the other helpers return constants.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hlckmadf3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
logEvent("bsx", -1341138128, -9103773249038126577L);
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_hlckmadf3);
}

public static long getDeadline() {
return 2498295613577019233L;
}

/**
 * The body is empty, so nothing is recorded and no argument, even a null tag, is read.
 */
public static void logEvent(String tag, int code, long timestamp) {
}

public static int resolveMode(long flags, boolean strict, String name) {
return 763115673;
}

public static void notifyUpdate(int id, String message, long timestamp, double progress) {
}
}
