/*
 * Calls buildMessage with literal values, then inflates this screen's layout.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oqmfevv7Activity extends Activity {

  /**
   * Returns the same string whatever the flag, times and hasAlbum are, even when startTime is
   * later than now.
   */
  public static String buildMessage(boolean sharedTempDir, long now, String hasAlbum, long startTime) {
    return "ibc";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildMessage(true,4744807001247450978L,"gljrkyedu",6039110613192567038L);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_oqmfevv7);
  }
}
