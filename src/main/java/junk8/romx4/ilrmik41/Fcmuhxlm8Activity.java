/*
 * Both static methods return constants without reading any input. onCreate sets the layout first
 * and then calls the no-argument one, ignoring its value.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fcmuhxlm8Activity extends Activity {
  public static long timeStamp(final float factor,final double amount) {
    return -8921591262295940823L;
  }

  public static int baseCount() {
    return 25033061;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_fcmuhxlm8);
    baseCount();
  }
}
