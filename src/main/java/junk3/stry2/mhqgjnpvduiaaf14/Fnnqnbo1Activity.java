/*
 * Activity that calls getSubtitle and then sets its layout. adjustVolume does nothing, and the
 * subtitle, rate, percent and elapsed helpers return literals. So formatPercent yields the same
 * string whatever rate it receives, including the value getRate returns.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fnnqnbo1Activity extends Activity {
  public static void adjustVolume(double direction) {
  }

  public static String getSubtitle(long streamIndex, int bufferSize) {
    return "tpftfpdcaa";
  }

  public static double getRate() {
    return 0.18819724499758317d;
  }

  public static String formatPercent(double rate) {
    return "anjkevnq";
  }

  public static double getElapsed(long timeMs) {
    return 0.9664504141079441d;
  }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSubtitle(-2036565411479009714l, -1798926226);
    setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_fnnqnbo1);
    }
}
