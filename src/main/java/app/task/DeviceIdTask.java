/*
 * Polls on its handler for a device id. Each run stops when the id store reports done; otherwise
 * it reads the id from the data store. If the id is empty or "0", it reposts itself after its
 * period. Otherwise it saves the id and does not reschedule.
 */
package app.task;

import android.os.Handler;
import android.text.TextUtils;

import app.device.DeviceInfo;

import common.util.TagLog;

public class DeviceIdTask extends DelayedTask {
    public DeviceIdTask(Handler handler, long delayMillis, long periodMillis) {
        super(handler, delayMillis, periodMillis);
    }

    @Override
    public void run() {
        if (DeviceInfo.getIdStore().isDone()) {
            TagLog.debug("ScheduleTask", "[DeviceIdTask] did is done, stop check.");
            return;
        }
        String did = DeviceInfo.getDataStore().getDeviceId();
        // A "0" id is treated the same as a missing one, so polling continues.
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            schedule(getPeriodMillis());
            TagLog.debug("ScheduleTask", "[DeviceIdTask] did is null, continue check.");
        } else {
            DeviceInfo.getIdStore().saveId(did);
            TagLog.debug("ScheduleTask", "[DeviceIdTask] did is " + did);
        }
    }
}
