/*
 * Reads a device identifier from a system service. It binds with an explicit component, waits
 * briefly for the connection callback to store a Binder proxy in deviceIdService, makes one call
 * through it, then unbinds.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;

import identifier.supplier.BaseDeviceIdTask;
import identifier.supplier.BaseTask;

public class DeviceIdFetcher extends BaseDeviceIdTask {
    public DeviceIdInterface deviceIdService;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // 用Service返回的Binder对象创建代理
            deviceIdService = new DeviceIdInterface.DeviceIdProxy(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    public void fetchDeviceId(BaseTask task) {

        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        boolean success = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!success) return;
        // Polls at most five times at 100 ms, so the wait is about half a second. If no proxy
        // arrives, deviceId keeps its previous value.
        for (int i = 0; i < 5; i++) {
            if (deviceIdService != null) break;
            SystemClock.sleep(100);
        }
        if (deviceIdService != null) {
            deviceId = deviceIdService.getDeviceId();
        }
        context.unbindService(connection);
        // Cleared after unbinding, so the next fetch waits for a fresh connection.
        deviceIdService = null;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }
}
