/*
 * Sets this screen's layout first and then calls readLevel, which returns a fixed float.
 * clearCache has an empty body.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eoomk2Activity extends Activity {

  public static float readLevel() {
    return 0.91084564F;
  }

  public static void clearCache() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_eoomk2);
    readLevel();
  }
}
