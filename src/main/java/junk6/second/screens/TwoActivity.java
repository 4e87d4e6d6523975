/*
 * Shows a fixed layout on creation after calling isEnabled, which always returns false and whose
 * result is dropped. readStamp and checkPair also return constants without reading their
 * arguments.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TwoActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    isEnabled();
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_nikdj2);
  }

  public static long readStamp(boolean p) {
    long a = 5080389483442471759L;
    return a;
  }

  public static boolean checkPair(String p, long q, long r, String s) {
    boolean a = false;
    return a;
  }

  public static boolean isEnabled() {
    boolean a = false;
    return a;
  }
}
