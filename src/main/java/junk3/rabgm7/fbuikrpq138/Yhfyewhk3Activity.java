/*
 * Activity that calls init, which has an empty body, before setting its layout. notifyChange is
 * also empty, and getExpiry returns one long constant for any track, id, loop flag or playlist.
 */
package junk3.rabgm7.fbuikrpq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yhfyewhk3Activity extends Activity {
    public static void notifyChange(boolean active, long id) {
    }

    public static void init() {
    }

    public static long getExpiry(String track, long id, boolean loop, String playlist) {
        return -5187394576530171068L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setContentView(R.layout.junk3_rabgm7_fbuikrpq138_activity_yhfyewhk3);
    }
}
