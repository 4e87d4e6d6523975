// Stand-in for the device-id (OAID) supplier library identifier.supplier: the supplier for this device (no maker's
// id service is known here, so the base supplier).
package identifier.supplier;

public class SupplierFactory {
    public static BaseDeviceIdTask create() {
        return new BaseDeviceIdTask();
    }
}
