/*
 * Callback contract that delivers either a text message or a boolean flag to its implementer.
 */
package app.settings;

public interface ConfigListener {
    void onMessage(String message);
    void onFlag(boolean flag);
}
