package app.service;

/**
 * Implementations return the three identifiers described on each getter.
 */
public interface IdentityInfo {

    /**
     * @return DeviceId: 设备ID
     */
    String getDeviceID();

    /**
     * @return SsId: sessionid
     */
    String getSsID();

    /**
     * @return installid: app安装唯一id
     */
    String getInstallID();

}
