/*
 * Calls getScanTimeout before setting its layout and ignores the result, a fixed negative long.
 * getScanAlpha returns one constant float whatever data and enabled are.
 */
package junk8.dbog2.vmegsmew50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uqeitnqjs1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getScanTimeout();
    setContentView(R.layout.junk8_dbog2_vmegsmew50_activity_uqeitnqjs1);
  }
  
  public static long getScanTimeout(){
    return -6239968440309280011l;
  }
  
  public static float getScanAlpha(float data, boolean enabled){
    return 0.76442593f;
  }
}
