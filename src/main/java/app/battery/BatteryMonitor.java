/*
 * Tracks battery state by listening for power-connected, power-disconnected and battery-changed
 * broadcasts and turning each intent into a BatteryStatus. init must run first: it fetches the
 * system BatteryManager, builds the internal PowerProfile by reflection, registers the receiver
 * and feeds the intent returned by registration through handleIntent. Every intent follows the
 * path parseBatteryIntent, then mergeStatus against lastStatus, then estimateMissingPower, and
 * listeners are called only when the merge reports a change. After the first status, lastStatus is
 * a single object updated in place, and listeners receive that same instance each time.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {

    private static final String TAG = "QfqBatteryManager";
    /**
     * handleIntent iterates this list inside synchronized(listeners), so other threads that add or
     * remove listeners need to hold the same lock.
     */
    public final List<BatteryListener> listeners = new ArrayList<>();
    private final IntentFilter intentFilter = new IntentFilter();
    private QfqBatteryReceiver receiver;
    /**
     * Null until the first intent that parses; after that, mergeStatus updates this instance in
     * place rather than replacing it.
     */
    private BatteryStatus lastStatus;
    /**
     * Both reflective handles stay null when PowerProfile cannot be created, and every power
     * estimate then returns 0.
     */
    private Object powerProfile;
    private Method getAveragePowerMethod;
    /**
     * Null before init; mergeStatus then skips reading the charge counter.
     */
    private BatteryManager batteryManager;

    public BatteryMonitor() {
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * getBatteryCapacity returns a Double, which is truncated to int (3000.7 becomes 3000); any
     * reflection failure yields 0.
     */
    private int getCapacity() {
        if (powerProfile == null) return 0;

        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            return (int) (double) ((Double) method.invoke(powerProfile));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Tries the plain "cpu.active" key first; if that gives 0, it takes the first key in the power
     * map's iteration order that starts with "cpu.active" and returns element 0 of its array.
     */
    private double getCpuPower() {
        double power = getAveragePower("cpu.active");
        if (power != 0) return power;
        if (powerProfile == null) return 0;

        Class<?> clazz = powerProfile.getClass();
        Map<String, Double[]> values = readPowerMap(powerProfile, clazz);
        if (values == null) return 0;

        String key = null;
        for (String candidate : values.keySet()) {
            if (candidate.startsWith("cpu.active")) {
                key = candidate;
                break;
            }
        }
        if (TextUtils.isEmpty(key)) return 0;

        Double[] powers = values.get(key);
        return powers != null ? powers[0] : 0;
    }

    /**
     * Looks for the static field sPowerMap, then sPowerArrayMap, and returns null if neither
     * exists or reading fails; the values are assumed to be Double arrays.
     */
    private Map<String, Double[]> readPowerMap(Object powerProfile, Class<?> clazz) {
        Field field = null;
        try {
            field = clazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (field == null) {
            try {
                field = clazz.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        if (field == null) return null;

        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(powerProfile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 both when PowerProfile is missing and when the call fails, so callers cannot tell
     * "unknown" from a true 0.
     */
    private double getAveragePower(String name) {
        if (powerProfile == null || getAveragePowerMethod == null) return 0;
        try {
            return (Double) getAveragePowerMethod.invoke(powerProfile, name);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private BatteryStatus parseBatteryIntent(Intent intent) {
        if (intent == null) return null;

        BatteryStatus nstatus = new BatteryStatus();
        String action = intent.getAction();

        // Connect and disconnect broadcasts carry no battery extras, so only the custom status
        // code is set and all other fields keep the BatteryStatus defaults.
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            nstatus.setStatus(BatteryStatus.STATE_CONNECTED);
            return nstatus;
        }

        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            nstatus.setStatus(BatteryStatus.STATE_DISCONNECTED);
            return nstatus;
        }

        nstatus.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        nstatus.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        nstatus.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        nstatus.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        // Converts level/scale into a percentage, e.g. 45/100 gives 45.0; if both extras are
        // missing, -1/-1 gives 100.0.
        nstatus.setLevel(100.0f * (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)));
        nstatus.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        return nstatus;
    }

    /**
     * Returns null when nothing changed, which makes handleIntent skip notification. The first
     * status is returned unchanged; after that, changed fields are copied into lastStatus, which
     * is returned.
     */
    private BatteryStatus mergeStatus(BatteryStatus nstatus, BatteryStatus lastStatus) {
        if (nstatus == null) return null;
        if (lastStatus == null) return nstatus;

        boolean hadChanged = false;

        if (lastStatus.getStatus() != nstatus.getStatus()) {
            lastStatus.setStatus(nstatus.getStatus());
            hadChanged = true;
        }
        // For connect or disconnect, only the status code is compared, so a repeated connect
        // broadcast returns null.
        if (lastStatus.getStatus() == BatteryStatus.STATE_CONNECTED ||
                lastStatus.getStatus() == BatteryStatus.STATE_DISCONNECTED) {
            return hadChanged ? lastStatus : null;
        }
        if (batteryManager != null) {
            // The charge counter replaces the parsed capacity; this never runs for the first
            // status, because that one returns early above.
            nstatus.setCapacity(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
        }
        if (lastStatus.getHealth() != nstatus.getHealth()) {
            lastStatus.setHealth(nstatus.getHealth());
            hadChanged = true;
        }
        if (lastStatus.getTemperature() != nstatus.getTemperature()) {
            lastStatus.setTemperature(nstatus.getTemperature());
            hadChanged = true;
        }
        if (lastStatus.getVoltage() != nstatus.getVoltage()) {
            lastStatus.setVoltage(nstatus.getVoltage());
            hadChanged = true;
        }
        String tech = nstatus.getTechnology();
        // A null or empty technology string never overwrites the stored one.
        if (!TextUtils.isEmpty(tech) && !tech.equals(lastStatus.getTechnology())) {
            lastStatus.setTechnology(tech);
            hadChanged = true;
        }
        if (lastStatus.getLevel() != nstatus.getLevel()) {
            lastStatus.setLevel(nstatus.getLevel());
            hadChanged = true;
        }
        if (nstatus.getCapacity() != lastStatus.getCapacity()) {
            lastStatus.setCapacity(nstatus.getCapacity());
            hadChanged = true;
        }
        // Current is updated only when it leaves a ±10% band; with a last value of 200, this
        // happens below 180 or above 220. With a last value of 0, a new 0 counts as no change.
        double lastCurrent = lastStatus.getCurrent();
        if (nstatus.getStatus() != lastStatus.getStatus() ||
                nstatus.getCurrent() < lastCurrent * 0.9 ||
                nstatus.getCurrent() > lastCurrent * 1.1) {
            lastStatus.setCurrent(nstatus.getCurrent());
            hadChanged = true;
        }
        return hadChanged ? lastStatus : null;
    }

    /**
     * Parsed statuses never set capacityMah or current, so the first status starts at -1 and 0 and
     * is always estimated. The estimated current is the sum of the CPU, screen, wifi and bluetooth
     * averages, truncated to int.
     */
    private void estimateMissingPower(BatteryStatus nstatus) {
        if (nstatus == null) return;

        if (nstatus.getCapacityMah() <= 0 || nstatus.getCurrent() <= 0) {
            nstatus.setCapacityMah(getCapacity());
            double estimated = getCpuPower() +
                    getAveragePower("screen.on") +
                    getAveragePower("wifi.on") +
                    getAveragePower("bluetooth.on");
            nstatus.setCurrent((int) estimated);
        }
    }

    public void init(Context context) {
        if (context == null) return;
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            Class<?> classPower = Class.forName("com.android.internal.os.PowerProfile");
            powerProfile = classPower.getConstructor(new Class[]{Context.class}).newInstance(context.getApplicationContext());
            getAveragePowerMethod = classPower.getMethod("getAveragePower", new Class[]{String.class});
        } catch (Exception e) {
            // PowerProfile not available; power estimates fall back to 0
        }

        // The receiver is created once and reused if init is called again.
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            Intent intent = null;
            // From Android 13, the overload with RECEIVER_NOT_EXPORTED is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent = context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                intent = context.getApplicationContext().registerReceiver(receiver, intentFilter);
            }
            // registerReceiver returns the current sticky battery intent or null, so a first
            // status is published at once; null simply produces no status. Registration failures
            // are caught and otherwise ignored.
            handleIntent(intent);
        } catch (Exception e) {
            String message = "注册电池广播失败:" + e.getMessage();
        }
    }

    public void handleIntent(Intent intent) {
        BatteryStatus nstatus = mergeStatus(parseBatteryIntent(intent), lastStatus);
        if (nstatus == null) return;
        // This is either the same lastStatus object or, on the first call, the newly parsed one.
        lastStatus = nstatus;
        estimateMissingPower(lastStatus);
        synchronized (listeners) {
            for (BatteryListener l : listeners) {
                l.onBatteryChanged(lastStatus);
            }
        }
    }

    /**
     * Null before the first status; otherwise it is the live instance that later intents change.
     */
    public BatteryStatus getStatus() {
        return lastStatus;
    }
}
