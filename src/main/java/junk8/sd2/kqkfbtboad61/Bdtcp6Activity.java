/*
 * On creation, calls a window check that returns true for any long and int, then sets the
 * activity's layout. The remaining two static methods return fixed longs whatever inputs they
 * receive.
 */
package junk8.sd2.kqkfbtboad61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bdtcp6Activity extends Activity {
  public static boolean checkWindow(final long value, final int number) {
    return true;
  }

  public static long mapTicks(final float factor, final boolean enabled,
      final long value) {
    return 7417666689125006318L;
  }

  public static long fixedSeed() {
    return 4787186866126990357L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkWindow(6125101843276707484L,-1686529654);
    setContentView(R.layout.junk8_sd2_kqkfbtboad61_activity_bdtcp6);
  }
}
