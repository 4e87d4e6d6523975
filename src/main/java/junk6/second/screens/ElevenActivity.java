/*
 * Displays a fixed layout on creation after calling readLimit and dropping the returned long. The
 * static helpers ignore their parameters and return hard-coded values, so nothing computed here
 * reaches the screen.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ElevenActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    readLimit();
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_ywpglpr11);
  }

  public static boolean isReady() {
    // Because 1 > 1 is false, this is always true.
    boolean a = !(1 > 1);
    return a;
  }

  public static int computeGap(int p, long q) {
    int a = 600022856;
    return a;
  }

  public static long readLimit() {
    long a = -4939289414896360309L;
    return a;
  }

  public static double computeGain(double p, double q, float r, boolean s) {
    double a = 0.38585810679038246;
    return a;
  }

  public static long computeSpan(long p, long q) {
    long a = -8525544813481155696L;
    return a;
  }
}
