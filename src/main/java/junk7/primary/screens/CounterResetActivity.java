/*
 * An activity that calls resetCounters and then inflates its layout in onCreate; resetCounters and
 * notifyChange have empty bodies, and the other static helpers return fixed constants whatever
 * their arguments.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CounterResetActivity extends Activity {

  public static int lookupCode(String label, long seed) {
    return 1348675360;
  }

  public static void notifyChange(long input, float limit) {
  }

  public static float measureScore(float low, String label) {
    return 0.543944F;
  }

  public static long fetchStamp(String label, float offset) {
    return -6115488556785510706L;
  }

  public static void resetCounters() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so it cannot reach any view from this screen's layout.
    CounterResetActivity.resetCounters();
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_sabyp8);
  }
}
