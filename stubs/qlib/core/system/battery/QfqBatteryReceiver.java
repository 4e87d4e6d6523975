// Stand-in for the maker's private SDK qlib.core (QfqBatteryReceiver): hands each battery broadcast to the
// toolkit's battery monitor (app.promo.ToolkitManager.dispatchIntent).
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.promo.ToolkitManager;

public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ToolkitManager.getInstance().dispatchIntent(intent);
    }
}
