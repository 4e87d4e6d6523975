package app.update.refresh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads.TimeSyncManager;

/**
 * Registered by TimeSyncManager for clock and time-zone changes: a moment after the change settles
 * it fetches the server time again, so the server offset stays right.
 */
public class DelayedRefreshReceiver extends BroadcastReceiver {

    private static final long DELAY_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = () -> TimeSyncManager.fetchServerTime(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, DELAY_MS);
    }
}
