/*
 * An activity that calls hashSample in onCreate before inflating its layout; every static helper
 * returns a fixed constant, so mapIdentifier, generateToken and hashSample each give the same long
 * for any arguments.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SampleHashActivity extends Activity {

  public static long mapIdentifier(int code) {
    return 194618589646170195L;
  }

  public static float blendLevel(long input, int key, double bias) {
    return 0.47412533F;
  }

  public static double sampleWindow(double width, int skip) {
    return 0.18474549342961322;
  }

  public static long generateToken(int size, boolean flag) {
    return 3805480702542713128L;
  }

  /**
   * The delta argument is never read, so different inputs hash to the same value and no input can
   * overflow or fail here.
   */
  public static long hashSample(double delta) {
    return -8543002878699120016L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SampleHashActivity.hashSample(0.8380906614683739);
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_pkrrwam6);
  }
}
