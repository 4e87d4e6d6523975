/*
 * Carries out newcomer check-in work when started with an action string, passing it to the shared
 * NewcomerCheckInManager to either restart the check-in sequence or perform a check-in. It cannot
 * be bound, so callers reach it only by starting it with an intent.
 */
package app.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.checkin.NewcomerCheckInManager;

public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as the system passes when it restarts a service, gives a null action that
        // matches neither branch, so no check-in work runs.
        String action = intent == null ? null : intent.getAction();
        checkFlag(0.34749353F, 1457207009, -1412022327);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerCheckInManager.getInstance().restartCheckIn();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerCheckInManager.getInstance().doCheckIn();
        }
        getTag(-2117427422, 0.5432378F, -339902103, "eqygsxnx");
        return super.onStartCommand(intent, flags, startId);
    }

    public static boolean checkFlag(float value, int first, int second) {
        return false;
    }

    public static String getTag(int first, float value, int second, String text) {
        return "uwob";
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
