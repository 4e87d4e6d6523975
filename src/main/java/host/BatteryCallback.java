package host;

/**
 * Told the name of the page's battery callback function once the page registers it through the
 * QFQ_SYSTEM bridge.
 */
public interface BatteryCallback {
    void onChanged(String callbackName);
}
