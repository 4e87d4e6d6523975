/*
 * Inflates a fixed layout on creation after calling scaleValue and dropping its result. Every
 * static helper returns a hard-coded string, long or float without reading its arguments, so the
 * helpers share no state and need no call order.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SevenActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    scaleValue(0.5671017f);
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_gljfrhvg7);
  }

  public static String buildName(double p, float q) {
    String a = "ahbqoq";
    return a;
  }

  public static long computeId(double p) {
    long a = -2192762302497958011L;
    return a;
  }

  public static long computeStamp(boolean p, long q, String r, int s) {
    long a = -6109563514975712577L;
    return a;
  }

  public static float scaleValue(float p) {
    float a = 0.22760826f;
    return a;
  }

  public static String readLabel() {
    String a = "uggj";
    return a;
  }
}
