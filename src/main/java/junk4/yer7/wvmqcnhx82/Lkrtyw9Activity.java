/*
 * Shows a fixed layout on creation after calling blendThemeColor, which returns the same float for
 * any two inputs; getThemeTag likewise returns one string whether dark is true or false.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lkrtyw9Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        blendThemeColor(0.9747937f, 0.47617346f);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_lkrtyw9);
    }

	public static float blendThemeColor(float first, float second){
		return 0.41786242f;
	}
	public static String getThemeTag(boolean dark, float contrast){
		return "ooetrq";
	}

}
