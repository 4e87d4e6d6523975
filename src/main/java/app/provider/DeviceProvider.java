package app.provider;

/**
 * Supplies the device identity used in reports.
 */
public interface DeviceProvider {

    String getDeviceId();

    String getDeviceName();
}
