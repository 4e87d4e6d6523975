/*
 * Calls buildKey with literal values before setting this screen's layout. buildKey returns a fixed
 * string for any of its four arguments, a null tag included.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bnuhvb0Activity extends Activity {

  public static String buildKey(double x, boolean flag, double y, String tag) {
    return "sgcprkx";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(0.2373437880546937,true,0.5619510633229607,"pyuwvtwmh");
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_bnuhvb0);
  }
}
