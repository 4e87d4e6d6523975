/*
 * Shows its layout after calling computeExportRatio with literal arguments and discarding the
 * float. The export helpers return fixed values without reading their inputs, and writeExportFile
 * has an empty body, so no state passes between these methods.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wahpmabx9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeExportRatio("ybxbdwuof", -557276411);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_wahpmabx9);
  }
  
  public static float computeExportScale(long radius, double width, int seed){
    return 0.26263505f;
  }
  
  public static void writeExportFile(float ratio, String value, String width){
  }
  
  public static float computeExportRatio(String scale, int width){
    return 0.03075993f;
  }
  
  public static int getExportSize(long flags, double value, String offset, boolean label){
    return -731366416;
  }
  
  /**
   * Returns false for every flags value, so a caller that checks it always takes the not-ready
   * branch.
   */
  public static boolean isExportReady(long flags){
    return false;
  }
}
