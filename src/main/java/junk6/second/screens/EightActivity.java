/*
 * Shows a fixed layout on creation after first calling checkRange and discarding its result. The
 * static helpers ignore their parameters and return constants, except applyShift, which does
 * nothing, so the screen never depends on them.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EightActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    checkRange(280445329, 0.14035212747067494, 0.9672155486784945, 8068235290122622561L);
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_hiihtna8);
  }

  public static long computeKey(long p, String q, boolean r) {
    long a = -163256323148025183L;
    return a;
  }

  public static void applyShift(boolean p, double q) {
  }

  public static int computeSum(int p, int q, float r, int s) {
    int a = -297412286;
    return a;
  }

  public static boolean checkRange(int p, double q, double r, long s) {
    // Returns false whatever range values are passed.
    boolean a = false;
    return a;
  }

  public static int computeMix(float p, float q, boolean r, float s) {
    int a = 268456189;
    return a;
  }
}
