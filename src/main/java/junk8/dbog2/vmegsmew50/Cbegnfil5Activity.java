/*
 * Calls getGreetingScale before setting its layout and drops the constant float it returns;
 * getGreetingText likewise returns one fixed string, and neither method depends on arguments or
 * state.
 */
package junk8.dbog2.vmegsmew50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cbegnfil5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getGreetingScale(467363667, false, 0.752173f);
    setContentView(R.layout.junk8_dbog2_vmegsmew50_activity_cbegnfil5);
  }
  
  public static String getGreetingText(){
    return "odnay";
  }
  
  public static float getGreetingScale(int width, boolean data, float label){
    return 0.38524312f;
  }
}
