/*
 * onCreate sets the activity's layout and does nothing else. Among the static methods, one has an
 * empty body and two return constants regardless of their arguments.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rpepucy0Activity extends Activity {
  public static long sumPair(final float factor,final float otherFactor) {
    return -4035414866923340249L;
  }

  public static void showNotice(final String text) {
  }

  public static float sampleRate(final int number, final long value) {
    return 0.19830573F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_rpepucy0);
  }
}
