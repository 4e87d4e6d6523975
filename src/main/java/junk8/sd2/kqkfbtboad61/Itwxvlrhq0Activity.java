/*
 * Four static methods each return a constant and ignore any arguments. onCreate calls the
 * long-returning one with constant inputs and discards the value before setting the activity's
 * layout.
 */
package junk8.sd2.kqkfbtboad61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Itwxvlrhq0Activity extends Activity {
  public static float sampleShade(final boolean enabled,final long value,final boolean otherEnabled
      ) {
    return 0.82742125F;
  }

  public static float convertDelta(final long value) {
    return 0.49931902F;
  }

  public static long accumulate(final double amount, final long value) {
    return 7510834257007476796L;
  }

  public static double baseScale() {
    return 0.9025510793017059d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    accumulate(0.13780033236509404d,8831937377190322031L);
    setContentView(R.layout.junk8_sd2_kqkfbtboad61_activity_itwxvlrhq0);
  }
}
