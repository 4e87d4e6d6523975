/*
 * An Android screen that calls configureSession before setting its layout. configureSession and
 * syncState have empty bodies and isReady always returns true, so no session state is stored or
 * checked.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SessionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSession(true, -5220171083328994033L, "koinfby");
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_aeikaewit10);
    }
    public static void configureSession(boolean enabled, long priority, String tag) {
    }
    public static boolean isReady() {
        return true;
    }
    public static void syncState(String value, long count) {
    }
}
