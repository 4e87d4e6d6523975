/*
 * Activity that calls isMatch with two fixed strings before inflating its layout; isMatch returns
 * true without comparing pattern to anything.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xlseke6Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch("nniatako","jakstneige",true,false);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_xlseke6);
	}
	public static boolean isMatch(String pattern,String limit,boolean first,boolean index){
		return true;
	}
}
