/*
 * Inflates its layout after calling getEntryCount and ignoring the result. The entry helpers take
 * an index or a label but return fixed values regardless, refreshList is empty, and no field is
 * shared between them.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jjuyql11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getEntryCount();
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_jjuyql11);
  }
  
  public static long getEntryId(int index){
    return 886721542209583455l;
  }
  
  public static float getEntryScore(int index){
    return 0.40908062f;
  }
  
  public static long findEntryTime(int index, String label){
    return 1780132372864208198l;
  }
  
  public static void refreshList(boolean enabled, double ratio){
  }
  
  /**
   * Returns the same negative number on each call, whatever state the activity is in.
   */
  public static int getEntryCount(){
    return -708958391;
  }
}
