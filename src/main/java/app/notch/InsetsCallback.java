package app.notch;

import app.listener.InsetsHolder;

/**
 * Told the window's insets once the status bar has been made transparent.
 */
public interface InsetsCallback {
    void onResult(InsetsHolder insetsHolder);
}
