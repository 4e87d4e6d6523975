/*
 * Mutable holder for one battery reading, filled by BatteryMonitor and read by listeners. The
 * constructor seeds defaults so that fields an intent does not supply still hold values. The
 * format methods convert the raw units into display strings.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryStatus {
    /**
     * Custom status codes for power connect and disconnect, outside the
     * BatteryManager.BATTERY_STATUS_* range of 1 to 5; they are not final.
     */
    public static int STATE_CONNECTED = 6;
    public static int STATE_DISCONNECTED = 7;
    private int status;
    private int health;
    private int temperature;
    /**
     * Holds the charge counter that BatteryMonitor reads from BatteryManager, not the mAh figure.
     */
    private int capacity;
    private int voltage;
    private String technology;
    /**
     * A percentage from 0 to 100 once parsed, while the default is 1.0f.
     */
    private float level;
    /**
     * -1 means not yet estimated; formatCapacityMah then prints "-1mAh".
     */
    private int capacityMah;
    private double current;

    public BatteryStatus() {
        health = BatteryManager.BATTERY_HEALTH_GOOD;
        // Temperature is in tenths of a degree and voltage in millivolts: 275 formats as "27.5℃"
        // and 4236 as "4.24v".
        temperature = 275;
        voltage = 4236;
        status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        technology = "Li-ion";
        level = 1.0f;
        capacityMah = -1;
    }

    /**
     * Any unlisted health code, including unknown, falls back to "健康".
     */
    public String describeHealth() {
        String describe = "健康";
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                describe = "没电";
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                describe = "健康";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                describe = "电压过高";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                describe = "过热";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                describe = "未知错误";
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                describe = "温度过低";
                break;
        }
        return describe;
    }

    public String formatVoltage() {
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000F);
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String formatCapacityMah() {
        return String.format(Locale.getDefault(), "%dmAh", capacityMah);
    }

    public String formatCurrent() {
        // A current of 350 formats as "350.0mA".
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public int getCapacityMah() {
        return capacityMah;
    }

    public void setCapacityMah(int capacityMah) {
        this.capacityMah = capacityMah;
    }

    public String formatTemperature() {
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10F);
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }
}
