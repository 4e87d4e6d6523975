/*
 * An activity that calls clearPending before inflating its layout; clearPending has an empty body
 * and checkBounds returns true for every limit, enable flag and level.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PendingClearActivity extends Activity {

  public static void clearPending() {
  }

  public static boolean checkBounds(float limit, boolean enable, float level) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PendingClearActivity.clearPending();
    setContentView(R.layout.junk7_otu7_peiii122_activity_hejpm9);
  }
}
