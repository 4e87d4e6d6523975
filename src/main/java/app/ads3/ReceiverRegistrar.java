package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Helper Functions used to Register Broadcast Receivers.
 */
public class ReceiverRegistrar {
    /**
     * Register the given Broadcast Receiver.
     *
     * @param context           The context.
     * @param receiver          The broadcast receiver to register.
     * @param intentFilter      The intent filter.
     * @param broadcastExported Value indicating whether this receiver is exported.
     * @return the first sticky intent matching the filter, or null.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, boolean broadcastExported) {
        try {
            if (context == null) {
                noOp();
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                noOp();
                return context.registerReceiver(receiver, intentFilter, broadcastExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
            return context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            noOp();
            return null;
        }
    }

    public static void noOp() {
    }

}
