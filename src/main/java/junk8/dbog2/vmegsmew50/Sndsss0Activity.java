/*
 * Calls showLogo, which has an empty body, and then inflates the activity's layout; the boolean
 * passed has no effect.
 */
package junk8.dbog2.vmegsmew50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sndsss0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showLogo(true);
    setContentView(R.layout.junk8_dbog2_vmegsmew50_activity_sndsss0);
  }
  
  public static void showLogo(boolean height){
  }
}
