/*
 * An activity that calls findIndex with a fixed start and key before inflating its layout; the
 * other helpers return literals, and sendNotice has an empty body.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eoppakcp4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
findIndex(678106121, "wrxcx");
setContentView(R.layout.junk4_rn2_kyssci116_activity_eoppakcp4);
}

public static String buildMessage(String prefix, double value, String body, String suffix) {
return "adlwivc";
}

public static void sendNotice(String message) {
}

public static long toPriority(int level) {
return -2442544390027922819L;
}

/**
 * Returns the same negative int regardless of start or key; a null key is never dereferenced.
 */
public static int findIndex(int start, String key) {
return -872433664;
}
}
