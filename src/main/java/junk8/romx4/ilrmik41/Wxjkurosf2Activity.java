/*
 * On creation, calls a static check that always returns true, ignores the result, and sets the
 * layout. The other two static methods return a fixed long and a fixed double.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wxjkurosf2Activity extends Activity {
  public static long deriveKey(final float factor,final long value,final double amount
      ) {
    return 8778369612164157965L;
  }

  public static boolean isReady() {
    return true;
  }

  public static double baseRatio() {
    return 0.04979399060587275d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_wxjkurosf2);
  }
}
