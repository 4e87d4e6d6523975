/*
 * Shows a fixed layout on creation after calling computeCount and discarding its result. The
 * static helpers ignore their parameters and each returns a constant, so the screen does not
 * depend on them.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SixActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeCount("cacga", -2108374673, 898645570);
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_tlehcndsh6);
  }

  public static int readTotal() {
    int a = (int)(-516993946);
    return a;
  }

  public static boolean isKnown(String p) {
    // Negating true makes this always false, for any string including null.
    boolean a = !true;
    return a;
  }

  public static int computeCount(String p, int q, int r) {
    int a = (int)(220431045);
    return a;
  }

  public static float computeFactor(String p, long q, String r, int s) {
    float a = 0.14348781f;
    return a;
  }

  public static String readTitle() {
    String a = "ivalvcb";
    return a;
  }
}
