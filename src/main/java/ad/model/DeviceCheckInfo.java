/*
 * Collects the results of device environment checks: root, hook, emulator, Xposed, VPN, Wi-Fi,
 * charging, USB debugging and accessibility. It also keeps an md5 string, an opt string, the OS
 * version, and lists of Xposed findings and accessibility services. It only stores what a caller
 * sets; no check runs here.
 */
package ad.model;

import java.util.List;

public class DeviceCheckInfo {
    private String md5;
    private String opt;
    /**
     * Each boolean flag defaults to false, so a check that is never recorded reads as negative
     * rather than unknown.
     */
    private boolean isRoot;
    private boolean isHook;
    private boolean isSimulator;
    private boolean isWifi;
    private boolean isAccessibility;
    private boolean isVpn;
    private boolean isCharging;
    private boolean isUsbDebug;
    private boolean runInXposed;
    /**
     * Both lists stay null until set. Their getters return the stored reference, so callers must
     * handle null, and their edits change this object.
     */
    private List<String> xposedInfo;
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Defaults to 0 when setOsVersion is never called.
     */
    private int osVersion;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    /**
     * Pairing an isX getter with a setX setter exposes each flag as a JavaBeans property without
     * the is prefix, for example root rather than isRoot.
     */
    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * Static nested class, so entries can be created without a DeviceCheckInfo. Each entry
     * describes one accessibility service by package, service and app name, a description, and
     * whether it is enabled, which defaults to false.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String serviceName;
        private String desc;
        private String appName;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
