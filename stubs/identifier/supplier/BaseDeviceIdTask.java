// Stand-in for the device-id (OAID) supplier library identifier.supplier: asks a phone maker's id service for the
// device id (OAID). init runs fetchDeviceId off the main thread, then hands the id to the task. The base class
// knows no maker's service, so its id stays "" (no OAID); a maker-specific subclass overrides fetchDeviceId.
package identifier.supplier;

import android.content.Context;

public class BaseDeviceIdTask {
    protected Context context;
    protected volatile String deviceId = "";
    private volatile boolean finished;

    public void init(Context context, final BaseTask task) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        finished = false;
        Thread thread = new Thread(() -> {
            try {
                fetchDeviceId(task);
            } catch (Exception ignored) {
            }
            finished = true;
            if (task != null) {
                task.onComplete(getOaid());
            }
        }, "device-id");
        thread.setDaemon(true);
        thread.start();
    }

    /** Reads the id from the maker's service into deviceId; the base has no service to ask. */
    public void fetchDeviceId(BaseTask task) {
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The device id, "" when there is none. */
    public String getOaid() {
        String id = getDeviceId();
        return id == null ? "" : id;
    }

    public boolean isFinished() {
        return finished;
    }
}
