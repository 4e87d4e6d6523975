/*
 * Sets its layout and then calls getPageSeed with literal arguments, ignoring the result. The page
 * helpers return fixed strings or a fixed long; buildPageLabel does not combine its four inputs
 * and returns the same short string each time.
 */
package junk8.dbog2.vmegsmew50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eddraw2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_dbog2_vmegsmew50_activity_eddraw2);
    getPageSeed(0.52593094f, 1746966179, "utybioy", 0.05425753347194506d);
  }
  
  public static String getPageTitle(){
    return "kcvbyfc";
  }
  
  public static String buildPageLabel(String width, long description, String height, long value){
    return "blnp";
  }
  
  public static long getPageSeed(float label, int scale, String name, double margin){
    return 5551931174954242247l;
  }
}
