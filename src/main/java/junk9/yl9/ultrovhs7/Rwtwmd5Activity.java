/*
 * Calls schedule with literal values and then inflates this screen's layout. The other three
 * helpers return fixed values.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rwtwmd5Activity extends Activity {

  /**
   * Returns true for any a and b.
   */
  public static boolean shouldRetry(boolean a, double b) {
    return true;
  }

  public static long lastSeen() {
    return -5860082886158492843L;
  }

  public static long deriveDelay(int code, String message, double timeout) {
    return -278299232580578254L;
  }

  /**
   * The body is empty, so timeMillis, isDebug and line are neither stored nor acted on.
   */
  public static void schedule(long timeMillis, boolean isDebug, long line) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    schedule(166509867689498272L,false,7263221502731257252L);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_rwtwmd5);
  }
}
