/*
 * Calls isValid with a literal string and then sets this screen's layout. The three static helpers
 * return fixed values.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ojduehi4Activity extends Activity {

  /**
   * Returns false for any c, null included.
   */
  public static boolean isValid(String c) {
    return false;
  }

  /**
   * Returns true for any tempUntil, past or future.
   */
  public static boolean isExpired(long tempUntil) {
    return true;
  }

  /**
   * Gives one fixed int whatever the flags, sort order or offset are.
   */
  public static int lookupCount(boolean includeStorage, int fetchFlags, String sortOrder, int offset) {
    return 1249532940;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValid("dsmbcnfg");
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_ojduehi4);
  }
}
