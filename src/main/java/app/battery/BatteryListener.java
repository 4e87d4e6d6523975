package app.battery;

/**
 * 电池状态监听器接口
 * 用于接收电池状态变化回调
 */
public interface BatteryListener {

    /**
     * 电池状态改变
     *
     * @param mInfo 电池信息
     */
    void onBatteryChanged(BatteryStatus mInfo);
}
