/*
 * Sets the activity's layout on creation and only then calls a static gate check that returns
 * false for all arguments. A second static method returns a fixed long.
 */
package junk8.sd2.kqkfbtboad61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rdvfwn3Activity extends Activity {
  public static boolean evaluateGate(final double amount, final int number,
      final double otherAmount, final boolean enabled) {
    return false;
  }

  public static long sampleSeed(final double amount, final long value,
      final int number) {
    return 7858180767864409768L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_sd2_kqkfbtboad61_activity_rdvfwn3);
    evaluateGate(0.8008946726761151d,1148667755,0.8160509065165531d,true);
  }
}
