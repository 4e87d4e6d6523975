/*
 * Process-wide singleton that wraps a device-ID supplier and hands out its OAID. The supplier is
 * created when the instance is constructed and is started by init with a completion task. getOaid
 * reads the supplier directly. When no value is ready yet and fewer than 5 seconds have passed
 * since construction, it polls briefly, so the caller's thread may block for about 100 ms.
 */
package identifier.oaid;

import android.content.Context;
import android.os.SystemClock;

import common.util.TagLog;

import identifier.supplier.BaseDeviceIdTask;
import identifier.supplier.BaseTask;
import identifier.supplier.SupplierFactory;

public class OaidManager {
    private String tag = "Identifier";
    private BaseDeviceIdTask supplier;
    private long startTime;

    private OaidManager() {
        startTime = SystemClock.elapsedRealtime();
        supplier = SupplierFactory.create();
    }

    public void init(Context context, BaseTask task) {
        if (supplier != null) {
            TagLog.debug(tag, "init supplier");
            supplier.init(context, task);
        }
    }

    public String getOaid() {
        TagLog.debug(tag, "get oaid sync");
        if (supplier == null) {
            return null;
        }
        String oaid = supplier.getOaid();
        if (oaid == null) {
            long now = SystemClock.elapsedRealtime();
            // More than 5 s after construction, a null result is returned at once without polling.
            if (now - startTime > 5000) {
                return oaid;
            }
            // A 100 ms budget spent in 50 ms sleeps gives at most two polls. Polling ends early
            // once the supplier reports it is finished, and a final read follows.
            long totalTime = 100;
            // 获取不到时短暂轮询，等待supplier完成
            while (true) {
                try {
                    if (totalTime <= 0 || supplier.isFinished()) {
                        break;
                    }
                    Thread.sleep(50);
                    oaid = supplier.getOaid();
                    if (oaid != null) {
                        return oaid;
                    }
                } catch (Throwable ignored) {
                }
                totalTime -= 50;
            }
            oaid = supplier.getOaid();
        }
        return oaid;
    }

    public static class Holder {
        private static final OaidManager INSTANCE = new OaidManager();

        public static OaidManager getInstance() {
            return INSTANCE;
        }
    }

    public static OaidManager getInstance() {
        return Holder.getInstance();
    }
}
