/*
 * Inflates its layout after calling getSessionId, whose fixed negative long is discarded.
 * attemptLogin has an empty body and getLoginToken returns a constant whatever count, label or
 * data are, so no session or token value is created or kept.
 */
package junk8.dbog2.vmegsmew50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cnjaggr6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSessionId();
    setContentView(R.layout.junk8_dbog2_vmegsmew50_activity_cnjaggr6);
  }
  
  public static void attemptLogin(boolean enabled, String label, boolean data, long height){
  }
  
  public static long getSessionId(){
    return -23057954888653650l;
  }
  
  public static long getLoginToken(int count, String label, int data){
    return 1984812653956287399l;
  }
}
