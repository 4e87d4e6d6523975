/*
 * An Android screen that sets its layout and then calls resolveCode. resolveCode returns
 * -362120648 for any category, and onCreate drops that result.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_jqrww5);
        resolveCode(-6116117661386868859L);
    }
    public static int resolveCode(long category) {
        return -362120648;
    }
}
