/*
 * Shows one layout after calling getStepProgress and discarding its double. Each step helper
 * returns a hard-coded value independent of its parameters, so delay, progress, hint and title
 * stay the same across calls and instances.
 */
package junk8.dbog2.vmegsmew50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hwhomoq3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getStepProgress(true);
    setContentView(R.layout.junk8_dbog2_vmegsmew50_activity_hwhomoq3);
  }
  
  public static float getStepDelay(float scale, int width){
    return 0.9329683f;
  }
  
  public static double getStepProgress(boolean data){
    return 0.6610003727211728d;
  }
  
  public static String getStepHint(){
    return "toad";
  }
  
  public static String getStepTitle(){
    return "palgnhqp";
  }
}
