/*
 * Activity that calls getProgress with a string argument and then sets its layout. getMessage,
 * getProgress and getRetryCount each return a literal, so the negative retry count and the other
 * values never change with input.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bkdbhbl4Activity extends Activity {
  public static String getMessage(int code, int count, double value) {
    return "drvvrabqb";
  }

  public static float getProgress(String rw) {
    return 0.18420547f;
  }

  public static int getRetryCount(int x, int y, String rew, boolean yes) {
    return -1831217660;
  }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress("purqris");
    setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_bkdbhbl4);
    }
}
