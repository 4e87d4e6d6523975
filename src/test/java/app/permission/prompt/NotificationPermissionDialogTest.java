/*
 * Turns notifications off through the shadow NotificationManager and builds the prompt activity.
 * It then taps go and checks that the started intent opens this app's notification settings.
 */
package app.permission.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;

/** The notification prompt's go button takes the user to the app's notification setting. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    @Test
    public void goOpensTheNotificationSettingWhileNotificationsAreOff() {
        // Notifications are switched off before the dialog is built, so the dialog sees them
        // disabled.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();

        dialog.findViewById(R.id.tv_go).performClick();

        Intent started = shadowOf(dialog).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        // The package extra tells the settings screen which app's notifications to show.
        assertEquals(dialog.getPackageName(), started.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
