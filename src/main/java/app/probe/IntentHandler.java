/*
 * Callback contract for code that receives and handles an Android Intent.
 */
package app.probe;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
