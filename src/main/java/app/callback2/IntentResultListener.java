package app.callback2;

import android.content.Intent;

/**
 * Listener for an intent result
 */
public interface IntentResultListener {
    /**
     * result received
     *
     * @param code   result code
     * @param intent intent
     */
    void onResult(int code, Intent intent);
}
