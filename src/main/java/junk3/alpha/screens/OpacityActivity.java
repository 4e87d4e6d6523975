/*
 * Shows a fixed layout when created; setOpacity is called first, but its body is empty.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OpacityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OpacityActivity.setOpacity(0.7194889f);
		this.setContentView(R.layout.junk3_lao7_xguujgtjy141_activity_nsuwyamlf0);
	}
	public static void setOpacity(float ratio) {}
	/**
	 * Returns the same literal on every call.
	 */
	public static String getLabel() {return "iupkvw";}
}
