/*
 * Declares one no-argument callback, onUpdate, for implementers to supply.
 */
package app.settings;

public interface Notifier {
    /**
     * 回调
     */
    void onUpdate();
}
