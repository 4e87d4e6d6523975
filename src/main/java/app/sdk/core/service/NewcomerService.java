package app.sdk.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.checkin.NewcomerCheckInManager;

/**
 * Woken by the check-in alarms NewcomerCheckInManager sets: "NewcomerService_check_in" opens the
 * check-in window, "NewcomerService_newcomer" runs the newcomer flow again.
 */
public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_check_in".equals(action)) {
            NewcomerCheckInManager.getInstance().doCheckIn();
        } else if ("NewcomerService_newcomer".equals(action)) {
            NewcomerCheckInManager.getInstance().restartCheckIn();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
