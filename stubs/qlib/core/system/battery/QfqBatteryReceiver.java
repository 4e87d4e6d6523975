// Stand-in for the maker's private SDK qlib.core (QfqBatteryReceiver): hands each battery broadcast to the
// toolkit's battery monitor (app.promo.ToolkitManager.dispatchIntent), found by name since the SDK is built
// apart from the app.
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Class<?> manager = Class.forName("app.promo.ToolkitManager");
            Object instance = manager.getMethod("getInstance").invoke(null);
            Method dispatch = manager.getMethod("dispatchIntent", Intent.class);
            dispatch.invoke(instance, intent);
        } catch (Exception ignored) {
        }
    }
}
