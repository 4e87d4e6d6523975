/*
 * Estimates an object's height from phone tilt angles and the user's stored body height. initViews
 * checks the sensors, binds the views and listeners, then loads the body height, opening a dialog
 * when none is stored. Accelerometer and magnetometer events drive updateOrientation, which
 * converts the pitch to degrees. A tap on the aim icon or the confirm button sets a one-shot flag,
 * so the next sensor event records that angle. Ground mode takes two recordings (bottom, top) and
 * off-ground mode takes three (ground below, object bottom, top); then finishMeasure computes
 * distance and height and opens MeasureResultActivity.
 */
package app.measure.result;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseActivity2;
import app.scan.identify.R;
import camera.preview.CameraView;
import app.pub.identify.ui.widget.GuideView;
import app.measure.dialog.BodyHeightDialog;
import app.measure.dialog.MeasureHelpPagerDialog;

import capture.ErrorListener;

import app.counting.AppConfig;
import app.counting.IdentifyManager;

import net.AdManager;

import ads.listener.AdVideoListener;

import app.annotation.NullableAnnotation;

import span.TwoColorSpan;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureActivity extends BaseActivity2 {

    /**
     * Cloned from the root layout in bindViews and reused by loadBodyHeight and setupGuideView, so
     * both must run after bindViews.
     */
    private ConstraintSet constraintSet;

    private CameraView cameraView;

    private RelativeLayout topLayout;

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private ImageView measureHelpButton;
    private TextView measureHelpText;
    private RadioGroup groundModeGroup;
    private LinearLayout operationGuideLayout;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmButton, aimIcon;
    private TextView tipText;

    /**
     * Recorded pitch angles in degrees, rounded to two decimals; finishMeasure makes them absolute
     * before any trigonometry.
     */
    private float bottomAngle;
    private float middleAngle;
    private float topAngle;

    /**
     * True means the object stands on the ground and needs two recordings; false adds the middle
     * recording of the object's base.
     */
    private boolean groundMode = true;
    /**
     * Body height in centimeters; the calculations divide it by 100 to work in meters, and 0 means
     * not set yet.
     */
    private int bodyHeight;

    private BodyHeightDialog bodyHeightDialog;
    private MeasureHelpPagerDialog measureHelpDialog;

    /**
     * Progress flags for the current run; recordAngle fills them in order and resetState clears
     * them all together.
     */
    private boolean bottomMeasured;
    private boolean middleMeasured;
    private boolean topMeasured;

    private SensorManager sensorManager;
    /**
     * Latest accelerometer and magnetometer readings; orientation is computed only once both have
     * arrived.
     */
    private float[] gravity;
    private float[] geomagnetic;
    /**
     * One-shot flag set by a tap and cleared after the next sensor event records an angle, so one
     * tap records exactly one angle.
     */
    private boolean hasVibrated;
    /**
     * Set when launched from a home-screen widget or shortcut; finishOrShowAd uses it to decide
     * whether an ad comes before the result.
     */
    private boolean fromShortcut;
    private GuideView guideView;

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // Runs before the sensor check, so the source ad and statistics happen even when the
        // screen then closes for lacking sensors.
        parseIntentSource();

        // Returning here leaves every view field null, which is why onPause checks cameraView
        // before using it.
        if (!IdentifyManager.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        bindViews();
        bindListeners();
        // Must follow bindViews, since it applies the cloned ConstraintSet and writes into
        // heightText.
        loadBodyHeight();

    }

    /**
     * 处理来源
     * 桌面快捷方式、桌面插件
     */
    private void parseIntentSource() {
        Intent intent;
        if ((intent = this.getIntent()) != null) {

            String source = intent.getStringExtra("source");

            // Any non-empty source shows the ad; only the two known values mark the launch as
            // coming from outside the app, and only the widget also logs a statistic.
            if (!StringUtils.isEmpty(source)) {

                IdentifyManager.getInstance().showAd(7, this);

                switch (source) {
                    case "appWidget":
                        fromShortcut = true;
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                    case "shortcut":
                        fromShortcut = true;
                        break;
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        measureHelpButton = findViewById(R.id.iv_measure_help);
        measureHelpText = findViewById(R.id.tv_measure_help);
        groundModeGroup = findViewById(R.id.rg_parent);
        operationGuideLayout = findViewById(R.id.ll_operation_guide);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        tipText = findViewById(R.id.tv_tip);

        // When the camera fails, the callback asks for the camera permission with request code
        // 800, which onRequestPermissionsResult matches to restart the camera.
        cameraView.getCameraControl().setErrorListener(cameraPermissionCallback);

        constraintSet = new ConstraintSet();
        // Cloning captures the layout's current constraints so later margin or visibility edits
        // can be applied without losing the rest.
        constraintSet.clone(rootLayout);
    }

    private final ErrorListener cameraPermissionCallback = new ErrorListener() {
        @Override
        public boolean onError() {
            ActivityCompat.requestPermissions(MeasureActivity.this, new String[]{Manifest.permission.CAMERA}, 800);
            return false;
        }
    };

    

    /**
     * 绑定监听
     */

    private void bindListeners() {
        // Both buttons do the same thing: arm the next sensor event to record an angle.
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        aimIcon.setOnClickListener(v -> onAimIconClick(v));
        groundModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_on_ground) {

                    groundMode = true;
                } else if (checkedId == R.id.rb_not_on_ground) {

                    groundMode = false;
                }

                // A mode change is passed to the guide when there is one, and the recorded steps
                // are always cleared, because the two modes need different numbers of taps and
                // half-finished state from one would be misread by the other.
                if (guideView != null){
                    guideView.setGroundMode(groundMode);
                }
                resetState();
                updateTipText();

                // Logs which mode was picked, as state1 for ground mode and state2 otherwise, only
                // when the identify name is non-empty.
                String identifyName = IdentifyManager.getInstance().getIdentifyName(MeasureActivity.this, 7);

                if (!StringUtils.isEmpty(identifyName))
                    QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", groundMode ? "state1" : "state2").send();
            }
        });
        // Back, help, guide and height clicks go through QfqFunctionUtil.setClickEvent; both help
        // views share one Runnable.
        QfqFunctionUtil.setClickEvent(backButton, ()->onBackClick());
        QfqFunctionUtil.setClickEvent(measureHelpButton,measureHelpAction);
        QfqFunctionUtil.setClickEvent(measureHelpText,measureHelpAction);
        QfqFunctionUtil.setClickEvent(operationGuideLayout, ()->onOperationGuideClick());
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, ()->onSetHeightClick());
    }
    private final Runnable measureHelpAction = new Runnable() {
        @Override
        public void run() {
            String identifyName = IdentifyManager.getInstance().getIdentifyName(MeasureActivity.this, 7);
            if (!StringUtils.isEmpty(identifyName))
                QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", "explain").send();

            // The help dialog is created once and reused; isAdded stops a second show while it is
            // open, and the destroyed check avoids showing on a torn-down manager.
            if (measureHelpDialog == null) {
                measureHelpDialog = new MeasureHelpPagerDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !measureHelpDialog.isAdded()) {
                // The current mode is passed so the help pages match the measurement being taken.
                measureHelpDialog.showPage(getSupportFragmentManager(), "measureHelp", groundMode);
            }
        }
    };

    private void onBackClick() {
        String identifyName = IdentifyManager.getInstance().getIdentifyName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(identifyName))
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", "clickback3").send();

        finish();
    }

    /**
     * 已知身高
     */

    private void onSetHeightClick() {
        String identifyName = IdentifyManager.getInstance().getIdentifyName(this, 7);
        if (!StringUtils.isEmpty(identifyName))
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", "setheight").send();

        showBodyHeightDialog();
    }

    /**
     * 操作指导
     */

    private void onOperationGuideClick() {
        String identifyName = IdentifyManager.getInstance().getIdentifyName(this, 7);
        if (!StringUtils.isEmpty(identifyName))
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", "guide").send();

        setupGuideView();
    }
    
    private void onAimIconClick(View v) {
        vibrateAndStopGuide();
    }
    
    private void onConfirmClick(View v) {
        vibrateAndStopGuide();
    }

    /**
     * 加载用户身高
     */

    private void loadBodyHeight() {
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // A missing stored value decodes to 0, which opens the height dialog below, since distance
        // is derived from the body height.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);

        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }

        if (bodyHeight <= 0) {
            showBodyHeightDialog();
        }

        updateTipText();
    }

    @Override
    public int getThemeColor() {
        // ARGB value: fully opaque black.
        return 0xff000000;
    }

    @Override
    public boolean isTranslucentWindow() {
        return false;
    }

    /**
     * 记录角度
     */
    private void recordAngle(float r) {
        // Once the top angle is in, further taps are ignored, for example while an ad is showing
        // before the result screen opens.
        if (topMeasured) return;

        // Rounding to two decimals with HALF_UP, e.g. 45.678 becomes 45.68, so the result screen
        // shows short angle values.
        BigDecimal bigDecimal = new BigDecimal(r);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        float angle = bigDecimal.floatValue();

        if (!bottomMeasured) {

            bottomAngle = angle;

            bottomMeasured = true;

            // The first recording is the bottom point in both modes; only the statistic label
            // differs.
            reportMeasurePlace(groundMode ? "place1" : "place2");

        } else {

            // In ground mode the second recording is already the top and ends the measurement.
            if (groundMode) {
                topAngle = angle;
                finishOrShowAd();

                reportMeasurePlace("place3");
            } else {

                // In off-ground mode the second recording is the object's base and the third is
                // its top.
                if (!middleMeasured) {
                    middleAngle = angle;
                    middleMeasured = true;

                    reportMeasurePlace("place1");
                } else {

                    reportMeasurePlace("place3");

                    topAngle = angle;
                    finishOrShowAd();
                }
            }
        }
    }


    /**
     * 结束当前页面并跳转至结果页
     */
    private void finishMeasure() {

        // Pitch can come out negative depending on how the phone is held, so the formulas use
        // magnitudes; middleAngle stays 0 in ground mode.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);


        // Horizontal distance in meters from the body height and the downward angle; e.g. 170 cm
        // and 60° give 2.94 m.
        float distance = calcDistance(bodyHeight, bottomAngle);

        float h2 = 0;
        // h2 is the height of the object's base above the ground, needed only when the object is
        // raised; in ground mode it stays 0.
        if (!groundMode) h2 = calcMeasuredHeight(distance, middleAngle);

        float h1 = calcMeasuredHeight(distance, topAngle);

        /**
         *  物体高度(H1 - H2)
         */

        BigDecimal height = new BigDecimal(h1);
        BigDecimal baseHeight = new BigDecimal(h2);

        // Object height is the top height minus the base height; e.g. a top at 3.40 m and a base
        // at 0.50 m give 2.90.
        height = height.subtract(baseHeight);
        height = height.setScale(2, RoundingMode.HALF_UP);
        float validH = height.floatValue();

        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Height is passed as a plain number string, while the other extras carry their unit
        // strings appended.
        intent.putExtra("measureHeight", validH + "");
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivity(intent);

        // Closing here means back from the result screen does not return to a half-finished
        // measurement.
        finish();
    }

    /**
     * h1:观测点和物体基点齐高水平线和物体顶端之间的垂直高度
     * H:物体高度
     */

    private float calcMeasuredHeight(float distance, float r) {
        // Angles are measured from straight down, so above 90° the point is higher than the eyes
        // and below 90° it is lower; exactly 90° takes the second branch and returns eye height.
        if (r > 90) {
            return calcHeightOffset(distance, r);
        } else {
            return calcHeightFromAngle(distance, r);
        }
    }

    /**
     * 角度不大于 90 度时
     */

    private float calcHeightFromAngle(float distance, float r) {
        // With the angle from vertical r, 90 - r is the depression below horizontal, and tan of it
        // times distance is how far the point lies under eye level; e.g. r=60, d=2.94 gives
        // 0.577×2.94 = 1.70.
        BigDecimal bigDecimal = new BigDecimal(Math.tan(Math.toRadians(90 - r)));
        bigDecimal = bigDecimal.multiply(new BigDecimal(distance));
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        float h1 = bigDecimal.floatValue();

        BigDecimal bodyHeightBg = new BigDecimal(bodyHeight);
        // Centimeters to meters; dividing by ten always terminates, so divide without a
        // MathContext cannot throw here.
        bodyHeightBg = bodyHeightBg.divide(BigDecimal.TEN).divide(BigDecimal.TEN);

        BigDecimal h1Bg = new BigDecimal(h1);

        // Point height is eye height minus the drop; e.g. 1.70 - 1.70 = 0.00 for a point on the
        // ground.
        bodyHeightBg = bodyHeightBg.subtract(h1Bg);
        float H = bodyHeightBg.setScale(2, RoundingMode.HALF_UP).floatValue();

        return H;
    }

    /**
     * 角度大于 90 度时
     */

    private float calcHeightOffset(float distance, float r) {

        // Above horizontal, r - 90 is the elevation angle; e.g. r=120, d=2.94 gives tan 30° × 2.94
        // = 1.70 meters above eye level.
        BigDecimal bigDecimal = new BigDecimal(Math.tan(Math.toRadians(r - 90)));

        bigDecimal = bigDecimal.multiply(new BigDecimal(distance));
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        float h1 = bigDecimal.floatValue();

        BigDecimal bodyHeightBg = new BigDecimal(bodyHeight);
        bodyHeightBg = bodyHeightBg.divide(BigDecimal.TEN).divide(BigDecimal.TEN);

        BigDecimal h1Bg = new BigDecimal(h1);

        // Adds the rise to eye height; e.g. 1.70 + 1.70 = 3.40 m.
        bodyHeightBg = bodyHeightBg.add(h1Bg);
        float H = bodyHeightBg.setScale(2, RoundingMode.HALF_UP).floatValue();

        return H;

    }

    /**
     * 计算距离
     */
    private float calcDistance(int bodyHeight, float angle) {

        // The angle is measured from straight down, so eye height times tan(angle) is the ground
        // distance; the product is in centimeters and the two divisions by ten give meters.
        BigDecimal bigDecimal = new BigDecimal(Math.tan(Math.toRadians(angle)));
        bigDecimal = bigDecimal.multiply(new BigDecimal(bodyHeight));

        bigDecimal = bigDecimal.divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        float dis = bigDecimal.floatValue();

        return dis;
    }

    /**
     * Zeroes the angles and clears the flags so the next tap starts over at the bottom recording.
     */
    private void resetState() {
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        bottomMeasured = false;
        middleMeasured = false;
        topMeasured = false;
    }

    /**
     * 更新提示文本
     */

    private void updateTipText() {

        // Picks the prompt for the next recording from the mode and progress flags; when every
        // step is done, both stay null and the text is cleared.
        SpannableString spannableString = null;
        String tipString = null;
        if (groundMode) {
            if (!bottomMeasured) {
                tipString = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                spannableString = new SpannableString(tipString);
                // The searched keyword's length (2 here, 5 for the ground-below prompt) sets the
                // span end; if the localized string lacks it, the text shows without highlight.
                int index = tipString.indexOf("底部");
                if (index != -1) {
                    spannableString.setSpan(new TwoColorSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {
                if (!topMeasured) {
                    tipString = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                    spannableString = new SpannableString(tipString);
                    int index = tipString.indexOf("顶部");
                    if (index != -1)
                        spannableString.setSpan(new TwoColorSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            if (!bottomMeasured) {
                tipString = getResources().getString(R.string.pub_identify_aim_objects_directly_below_the_ground);
                spannableString = new SpannableString(tipString);
                int index = tipString.indexOf("正下方地面");
                if (index != -1)
                    spannableString.setSpan(new TwoColorSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 5, SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                if (!middleMeasured) {
                    // In off-ground mode the second step reuses the bottom prompt, because the
                    // first step aimed at the ground under the object.
                    tipString = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                    spannableString = new SpannableString(tipString);
                    int index = tipString.indexOf("底部");
                    if (index != -1) {
                        spannableString.setSpan(new TwoColorSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } else {
                    if (!topMeasured) {
                        tipString = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                        spannableString = new SpannableString(tipString);
                        int index = tipString.indexOf("顶部");
                        if (index != -1)
                            spannableString.setSpan(new TwoColorSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        if (spannableString != null) {
            tipText.setText(spannableString);
        } else {
            if (StringUtils.isEmpty(tipString)) {
                tipText.setText("");
            } else {
                tipText.setText(tipString);
            }
        }
    }

    @Override
    public void onPause() {
        // Preview and sensors stop before super.onPause so no angle can be recorded while the
        // screen is hidden.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //layrezolve kanmerimin pèmisyon
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().start();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onResume() {
        // Sensors are registered again on each resume to pair with the unregister in onPause.
        registerSensors();
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void registerSensors() {
        // SENSOR_DELAY_NORMAL is enough, since an angle is taken only on the first event after a
        // tap.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        //enskri pou sensor yo
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //rekipere done sensor yo pou kalkil oryantasyon yo
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event updates only its own reading; orientation is recomputed on every event
            // from the latest pair.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values;
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = event.values;
            }

            updateOrientation();

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private void updateOrientation() {

        // Until both sensor types have reported, no rotation matrix can be built and taps stay
        // pending.
        if (gravity == null || geomagnetic == null)
            return;

        float[] rotationMatrix = new float[9];
        float[] orientation = new float[3];

        // orientation[1] from getOrientation is the pitch in radians, around the device's x axis.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
        SensorManager.getOrientation(rotationMatrix, orientation);

        // 俯仰角由弧度转为角度
        orientation[1] = (float) Math.toDegrees(orientation[1]);
        // With the screen facing down the camera points above the horizon, so the angle from
        // straight down is past 90.
        if (gravity[2] < 0) orientation[1] = 180 - Math.abs(orientation[1]);

        // The tap only arms this flag; the angle is taken from the first sensor update after it,
        // then the prompt advances.
        if (hasVibrated) {
            recordAngle(orientation[1]);
            hasVibrated = false;
            updateTipText();
        }
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            // Each sensor is unregistered separately, matching the two registrations in
            // registerSensors.
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    private void showBodyHeightDialog() {
        // The dialog and its listener are built once; the listener writes into this activity's
        // fields and storage.
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setHeightListener(new BodyHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // The stored value is read before it is overwritten, so the guide opens only
                    // on the first height entry.
                    bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);

                    if (bodyHeight <= 0){
                        setupGuideView();
                    }

                    bodyHeight = height;

                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }

                    // Persisted so the next launch loads this height in loadBodyHeight without
                    // asking again.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private void setupGuideView(){
        // The tip text is hidden while the guide is on screen, through the shared ConstraintSet.
        constraintSet.setVisibility(tipText.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);

        // The guide is created once and pointed at the mode group, confirm button and aim icon it
        // highlights in its steps.
        if (guideView == null){
            guideView = new GuideView(this);
            guideView.setStepTwoView(groundModeGroup);
            guideView.setOtherStepView(confirmButton);
            guideView.setAimView(aimIcon);
        }

        guideView.showIn((ViewGroup) findViewById(android.R.id.content));

        // Set after showing so the guide's steps match the current mode.
        guideView.setGroundMode(groundMode);
    }

    private void vibrateAndStopGuide(){
        // Ignores repeat taps until the pending angle has been recorded, so one tap cannot count
        // twice.
        if (hasVibrated) return;

        try {
            // Vibration errors are caught and printed so the tap still arms the recording.
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // updateOrientation reads this on the next sensor event, records the angle and clears it.
        hasVibrated = true;

        if (guideView != null){
            guideView.nextStep();
        }
    }

    private void showAd() {

        // The result screen opens only from the ad callback, whatever its arguments.
        IdentifyManager.getInstance().showAdThenIdentify(7, this, new AdVideoListener.VideoListener() {
            @Override
            public void onResponse(boolean needShowInsertAd, String feedSceneName) {
                finishMeasure();
            }
        });

    }

    private void finishOrShowAd() {
        // Set before branching so recordAngle ignores taps during the ad or before the result
        // opens.
        topMeasured = true;
        // The ad plays only when the ad manager exists and is enabled, and the screen came from a
        // widget or shortcut or the app config is off; otherwise the result opens at once.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled() && (fromShortcut || !AppConfig.getInstance().isEnabled())) {
            showAd();
        } else {
            finishMeasure();
        }
    }

    private void reportMeasurePlace(String place) {
        String identifyName = IdentifyManager.getInstance().getIdentifyName(this, 7);
        if (!StringUtils.isEmpty(identifyName)) {
            // Statistics are sent only when both the identify name and the place label are
            // non-empty.
            if (!StringUtils.isEmpty(place)){
                QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", place).send();
            }
        }
    }

}
