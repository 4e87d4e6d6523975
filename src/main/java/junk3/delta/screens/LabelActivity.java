/*
 * Calls setLabel with a fixed string before inflating a fixed layout; setLabel is empty, so this
 * class neither stores nor shows the string.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LabelActivity.setLabel("batk");
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_oatogth3);
	}
	public static void setLabel(String text) {}
}
