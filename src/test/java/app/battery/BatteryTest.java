/*
 * Checks ToolkitManager's battery handling and its low-power switch. A sticky battery broadcast
 * must update the current status and reach a registered listener, and a power-disconnected
 * broadcast must change only the status. The low-power test grants write-settings and
 * notification-policy access, then checks the brightness, brightness mode, screen timeout and
 * system volume that applyLowPowerMode sets, and that restore brings back automatic brightness.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.promo.ToolkitManager;

/** Battery state from the battery broadcast, as the web pages' listeners get it, and the low-power switch. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    /**
     * Scale is 100, so the level equals a percentage; the temperature extra is in tenths of a
     * degree, as Android reports it.
     */
    private static Intent battery(int level, int temperature, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    @Test
    public void listenerGetsLevelTemperatureAndCharging() {
        Application app = RuntimeEnvironment.getApplication();
        ToolkitManager.getInstance().init(app);
        List<BatteryStatus> seen = new ArrayList<>();
        ToolkitManager.getInstance().addListener(seen::add);
        // 312 tenths formats as "31.2℃", and level 45 of 100 gives 45.
        app.sendStickyBroadcast(battery(45, 312, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        BatteryStatus status = ToolkitManager.getInstance().getConfig();
        assertEquals(45f, status.getLevel(), 0.01f);
        assertEquals("31.2℃", status.formatTemperature());
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, status.getStatus());
        // The listener's latest value is the same status the manager now holds.
        assertEquals(status, seen.get(seen.size() - 1));

        // Plugging out changes only the status; the last full readings stay.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BatteryStatus.STATE_DISCONNECTED, ToolkitManager.getInstance().getConfig().getStatus());
        assertEquals(45f, ToolkitManager.getInstance().getConfig().getLevel(), 0.01f);
    }

    @Test
    public void lowPowerModeDimsAndMutesThenRestores() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The write-settings app op and notification policy access are granted so the low-power
        // code may change system settings and the volume.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A system volume of 5 makes the drop to 0 visible.
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);

        ToolkitManager.getInstance().applyLowPowerMode(app);
        // Low power sets manual brightness 25, a 60000 ms screen timeout and a muted system
        // stream.
        assertEquals(25, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(60000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));

        // Restoring returns the brightness mode to automatic.
        ToolkitManager.getInstance().restorePowerSettings(app);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
    }
}
