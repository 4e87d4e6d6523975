/*
 * Calls getPermissionCode before inflating its layout; the method returns one negative int
 * constant whatever size and enabled are, and onCreate does not use it.
 */
package junk8.dbog2.vmegsmew50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fcvbslptm4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getPermissionCode(-7911743, false);
    setContentView(R.layout.junk8_dbog2_vmegsmew50_activity_fcvbslptm4);
  }
  
  public static int getPermissionCode(int size, boolean enabled){
    return -667728481;
  }
}
