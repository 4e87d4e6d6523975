/*
 * On creation, calls a static method that returns a constant float independent of its three
 * arguments. The value is discarded, and the activity's own layout is then set as its content.
 */
package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nhrgeid4Activity extends Activity {
  public static float scaleValue(final String text, final float factor,
      final int number) {
    return 0.9020734F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleValue("fwkml",0.9289666F,-1096832246);
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_nhrgeid4);
  }
}
