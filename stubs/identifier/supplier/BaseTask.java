// Stand-in for the device-id (OAID) supplier library identifier.supplier: the callback that receives the OAID.
package identifier.supplier;

public abstract class BaseTask {
    /** Called once with the OAID, "" when the device offers none. */
    public abstract void onComplete(String oaid);
}
