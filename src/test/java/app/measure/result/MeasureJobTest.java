/*
 * Drives the height-measuring screen with Robolectric's shadow sensor manager. Fake accelerometer
 * and magnetometer sensors are registered and a body height of 170 is stored in MMKV. The activity
 * is then built from the intent that IdentifyManager starts. Each aim taps the aim icon, sends a
 * gravity vector tilted to a given pitch plus a fixed magnetic reading, and advances the main
 * looper one second. Once enough taps are made, the activity starts the result screen, and its
 * string extras are checked against the trigonometry traced in the comments. One test walks the
 * operation guide, and the last reaches the screen from the home tab through StartDriver.
 */
package app.measure.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.start.StartDriver.drawn;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.counting.IdentifyManager;
import app.history.IdentifyJobs;
import app.home.HomeActivity;
import app.start.StartDriver;
import app.start.StartRunner;
import app.scan.identify.R;

/**
 * Height measuring: each tap takes the phone's pitch from the accelerometer and the compass. From the
 * identify tab, a first use asks the body height; confirming the empty field takes the suggested one. Its back
 * and help buttons are drawn.
 */
@RunWith(StartRunner.class)
public class MeasureJobTest {

    /**
     * Splits gravity between y and z as 9.81·sin(pitch) and 9.81·cos(pitch). At 0 the phone lies
     * flat with all gravity on z; at 60 this gives y ≈ 8.50 and z ≈ 4.91. A fixed field along x
     * follows each gravity event, so every aim delivers both sensor types.
     */
    private static void tilt(ShadowSensorManager sensors, SensorManager manager, double pitchDegrees) {
        double a = Math.toRadians(pitchDegrees);
        float[] gravity = {0f, (float) (9.81 * Math.sin(a)), (float) (9.81 * Math.cos(a))};
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), gravity).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), new float[] {30f, 0f, 0f}).build());
    }

    /**
     * tilt finds the sensors through getDefaultSensor, and on the shadow that returns only sensors
     * added here. This must therefore run before the activity opens and before any tilt.
     */
    private static void addSensors(SensorManager manager) {
        ShadowSensorManager sensors = shadowOf(manager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    /**
     * The stored 170 cm is the 1.70 m eye height used in every trace below. It is written before
     * the activity starts so that the activity reads it. setup() runs the activity through create,
     * start and resume.
     */
    private MeasureActivity open(SensorManager manager) {
        addSensors(manager);
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 170);
        Context app = RuntimeEnvironment.getApplication();
        IdentifyManager.getInstance().startSensorMeasure(app);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MeasureActivity.class, started).setup().get();
    }

    /**
     * The click comes before the readings so that the tap takes the pitch sent next. The
     * one-second idle then runs any delayed work the tap posted.
     */
    private static void aimAt(MeasureActivity activity, SensorManager manager, double pitch) {
        activity.findViewById(R.id.iv_aim_icon).performClick();
        tilt(shadowOf(manager), manager, pitch);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void twoAimedTapsGiveTheObjectsHeightAndDistance() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        MeasureActivity activity = open(manager);
        // bottom of the object at 60 degrees below the horizon, its top at 75
        aimAt(activity, manager, 60);
        aimAt(activity, manager, 75);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        // distance tan(60) x 1.70 = 2.94 m; height 1.70 - tan(15) x 2.94 = 0.91 m
        assertEquals("0.91", result.getStringExtra("measureHeight"));
        // Only the first four characters are compared, because the extra carries more decimals and
        // a unit suffix, as the last test shows.
        assertEquals("2.94", result.getStringExtra("measureDistance").substring(0, 4));
    }

    @Test
    public void anObjectTallerThanTheEyeIsAimedAboveTheHorizon() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        MeasureActivity activity = open(manager);
        // bottom of the object at 60 degrees below the horizon, its top 30 degrees above it
        aimAt(activity, manager, 60);
        // In the traced formulas a pitch above 90 lies above level, so 120 − 90 = 30 gives the
        // tan(30) term.
        aimAt(activity, manager, 120);

        // The expected text is 3.4 rather than 3.40, so the extra drops a trailing zero, while
        // 0.91 keeps both digits.
        Intent result = shadowOf(activity).getNextStartedActivity();
        // 1.70 + tan(30) x 2.94 = 3.40
        assertEquals("3.4", result.getStringExtra("measureHeight"));
    }

    @Test
    public void anObjectOffTheGroundLosesTheHeightBelowIt() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        MeasureActivity activity = open(manager);
        ((android.widget.RadioButton) activity.findViewById(R.id.rb_not_on_ground)).setChecked(true);
        // the ground below it at 60 degrees, its bottom at 80, its top at 85
        aimAt(activity, manager, 60);
        aimAt(activity, manager, 80);
        // With not-on-ground checked, a third aimed tap is taken before the result starts: the
        // ground, then the bottom, then the top.
        aimAt(activity, manager, 85);

        Intent result = shadowOf(activity).getNextStartedActivity();
        // (1.70 - tan(5) x 2.94) - (1.70 - tan(10) x 2.94) = 1.44 - 1.18
        assertEquals("0.26", result.getStringExtra("measureHeight"));
    }

    @Test
    public void theOperationGuideOpensAgainAtItsFirstStepAfterAFinishedRun() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        MeasureActivity activity = open(manager);
        // The button is looked up once and reused to reopen the guide after the run.
        android.view.View guideButton = activity.findViewById(R.id.ll_operation_guide);
        guideButton.performClick();
        android.view.View guide = activity.findViewById(android.R.id.content).findViewWithTag("guideView");
        // two "next" taps, then the two aimed taps of ground mode end the guide
        for (int i = 0; i < 2; i++) {
            // Each next tap moves the guide one step; the idle lets any delayed step change run.
            guide.findViewById(R.id.tv_next).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // These taps both finish a measurement and end the guide.
        aimAt(activity, manager, 60);
        aimAt(activity, manager, 75);
        assertEquals(null, activity.findViewById(android.R.id.content).findViewWithTag("guideView"));

        guideButton.performClick();
        // The very same guide view is added back to the content, and its text is reset to the
        // first step.
        assertEquals(guide, activity.findViewById(android.R.id.content).findViewWithTag("guideView"));
        assertEquals(activity.getString(R.string.pub_identify_operation_guide_one),
                ((android.widget.TextView) guide.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void emptyHeightFieldConfirmedTakesTheSuggestedHeight() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        addSensors(manager);
        // The camera permission is granted before start, so it is already held when the measure
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        StartDriver driver = new StartDriver();
        HomeActivity home = (HomeActivity) driver.toMainScreen();
        // The identify tab is module 0 of the home pager. Its list row is found by the measure
        // label's text.
        Fragment tab = home.tabPager.getModule(0).getFragment();
        IdentifyJobs.clickRow(tab.getView().findViewById(R.id.rv_content), tab.getString(R.string.pub_identify_measure));
        MeasureActivity activity = (MeasureActivity) driver.next();
        assertTrue(drawn(activity.findViewById(R.id.iv_back)) && drawn(activity.findViewById(R.id.iv_measure_help)));
        // No body height is stored on this path, so the body-height dialog is found by its
        // fragment tag.
        DialogFragment height = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("bodyHeight");
        // Confirming without typing stores the suggested height, which the MMKV check below shows
        // is 170.
        height.getView().findViewById(R.id.tv_confirm).performClick();
        driver.settle();
        assertEquals(170, MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0));

        aimAt(activity, manager, 60);
        aimAt(activity, manager, 75);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals("0.91", result.getStringExtra("measureHeight"));
        // the result reads its values with their units (2.94米, 170厘米, 75.0°), not the units' names
        String m = tab.getString(R.string.pub_identify_meter_unit), cm = tab.getString(R.string.pub_identify_centimeter_unit), deg = tab.getString(R.string.pub_identify_angle);
        assertEquals("米厘米°", m + cm + deg);
        // 2\.94\d* accepts any further decimals before the meter unit.
        assertTrue(result.getStringExtra("measureDistance").matches("2\\.94\\d*" + m));
        assertEquals("170" + cm, result.getStringExtra("bodyHeight"));
        // The look-up angle is the last aimed pitch, written with one decimal.
        assertEquals("75.0" + deg, result.getStringExtra("lookUpAngle"));
    }
}
