/*
 * On creation, calls a static scoring method that returns a fixed int regardless of its string,
 * float, double and long arguments, then sets the activity's layout.
 */
package junk8.sd2.kqkfbtboad61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dvliuovc1Activity extends Activity {
  public static int tallyScore(final String text, final float factor,
      final double amount, final long value) {
    return -471328575;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tallyScore("jcxc",0.66410345F,0.663580477494076d,-5401792190809253269L);
    setContentView(R.layout.junk8_sd2_kqkfbtboad61_activity_dvliuovc1);
  }
}
