/*
 * Opens the app's numbered recognition features and sends captured images to remote recognition
 * endpoints, consulting per-feature ad settings on the way. A feature type number is the shared
 * key: readAdConfig, getAdPlacement, getIdentifyName, getGuideKey and requestRecognition each
 * translate it into a config key, ad placement, label, guide flag or URL. Entry methods such as
 * startIdentify, startRanging and startIdentifyFlow first check that the ad manager exists and is
 * enabled, then read the type's on/off flag and either open the tip dialog or go straight to the
 * camera, sensor screen or QR scanner. Persistent state sits in the default MMKV store: first-use
 * time and flag, guide flags and daily card-scan counters. Callers reach the single instance
 * through getInstance.
 */
package app.counting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.AdManager;
import ads.listener.AdVideoListener;
import ads.config.AdSlotBuilder;
import app.scan.core.R;
import app.exception.ApiException;
import app.api.result.AdConfigBean;
import app.scanner.identify.ui.identify.dialog.IdentifyTipDialog;
import app.history.IdentifyCameraActivity;
import app.history.QrCodeResultActivity;
import app.count.crop.CountCameraActivity;
import app.measure.result.MeasureActivity;
import app.qrcode.ui.ScanQrCodeResultActivity;
import identify.scanbody.SelectBodyPartActivity;
import bus.EventBusManager;
import callback.ResultCallback;
import message.MessageEvent;
import net.Base64Util;
import net.FileUtil;
import net.HttpClient;
import app.parser.Parser;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.MNScanManager;

import vch.qqf.common.QfqStatistics;

public class IdentifyManager {

    public final MutableLiveData<Boolean> firstUseState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> pendingState = new MutableLiveData<>(false);

    /**
     * Form POST targets; requestRecognition maps type 3 to the ingredient URL, 4 to plant, 5 to
     * animal, 6 to car and 13 to the general-object URL.
     */
    public static final String URL_ADVANCED_GENERAL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public static final String URL_PLANT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String URL_ANIMAL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String URL_CAR = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String URL_INGREDIENT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    public static final String URL_BANKCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String URL_IDCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String URL_GENERAL_BASIC = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";

    /**
     * Shared across the process because it is static; setSelectedTypes replaces the whole array,
     * and until then it holds types 2, 4 and 5.
     */
    public static Integer[] selectedTypes = new Integer[]{2, 4, 5};

    /**
     * Private so that InstanceHolder creates the one instance every caller gets.
     */
    private IdentifyManager() {}

    /**
     * Returns a two-element array {adOn, rewardAd} for a feature type and starts from {true,
     * false}, which is returned unchanged when the config or its map is null, when the type is
     * outside 1 to 12 and so gets no key, or when the map has no entry for the key. Example: type
     * 4 with a plantFunction entry of onOff false and adType "fullscreen" yields {false, true};
     * type 13 yields {true, false}.
     */
    private boolean[] readAdConfig(int type,AdConfigBean config){
        boolean isAdOn = true;
        boolean isRewardAd = false;
        if(config != null && config.getAdConfig() != null) {
            String key = null;
            if(type == 1){
                key = "codeFunction";
            }else if(type == 2){
                key = "wordFunction";
            }else if(type == 3){
                key = "fruitsFunction";
            }else if(type == 4){
                key = "plantFunction";
            }else if(type == 5){
                key = "animalFunction";
            }else if(type == 6){
                key = "carFunction";
            }else if(type == 7){
                key = "rangingFunction";
            }else if(type == 8){
                key = "xRayFunction";
            }else if(type == 9){
                key = "changeAgeFunction";
            }else if(type == 10){
                key = "cartoonFunction";
            }else if(type == 11){
                key = "measureTempFunction";
            }else if(type == 12){
                key = "countFunction";
            }
            boolean isOnOff = true;
            if(!StringUtils.isEmpty(key)){
                AdConfigBean.AdFunctionBean functionBean = config.getAdConfig().get(key);
                if(functionBean != null){
                    isOnOff = functionBean.isOnOff();
                    if(!StringUtils.isEmpty(functionBean.getAdType())){
                        // The comparison is case-sensitive, so any adType other than exactly
                        // "fullscreen" leaves the second flag false.
                        isRewardAd = functionBean.getAdType().equals("fullscreen");
                    }
                }
            }
            isAdOn = isOnOff;
        }
        return new boolean[]{isAdOn,isRewardAd};
    }

    /**
     * The instance is built once, by the JVM's class initialization, the first time InstanceHolder
     * is used.
     */
    public static class InstanceHolder {
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {}

        public static IdentifyManager getInstance() {
            return instance;
        }
    }

    public static IdentifyManager getInstance() {
        return IdentifyManager.InstanceHolder.getInstance();
    }

    /**
     * Returns a localized label only for types 1 to 8; any other type, or a null context, gives
     * null, and startXRay relies on that null to skip its statistics event.
     */
    public String getIdentifyName(Context context, int type) {
        String identifyName = null;
        if (context != null) {
            switch (type) {
                case 1:
                    identifyName = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 2:
                    identifyName = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 3:
                    identifyName = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 4:
                    identifyName = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    identifyName = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    identifyName = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 7:
                    identifyName = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case 8:
                    identifyName = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
            }
        }
        return identifyName;
    }

    /**
     * Type -1 is always off; any other type takes the first flag from readAdConfig, so a type with
     * no config entry, or a missing config, reports true.
     */
    public boolean isAdOn(int type){
        boolean isAdOn = false;
        if(type == -1){
            isAdOn = false;
        }else {
            boolean[] strings = readAdConfig(type, IdentifyFunctionConfig.getInstance().getBean());
            if(strings.length > 0){
                isAdOn = strings[0];
            }else {
                isAdOn = true;
            }
        }
        return isAdOn;
    }

    /**
     * Type -1 stops here before anything is shown or launched.
     */
    public void startIdentify(Context context, int type) {
        if (type == -1) {
            //错误类型
            return;
        }
        // The tip dialog can only appear when the ad manager exists and is enabled and AppConfig
        // also has ads enabled; if any of these fails, the camera opens directly.
        if(AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()){
            AppConfig appConfig = AppConfig.getInstance();
            if(appConfig.isAdEnabled()){
                boolean isShowTip = true;
                boolean[] strings = readAdConfig(type, IdentifyFunctionConfig.getInstance().getBean());
                try {
                    isShowTip = strings[0];
                }catch (Exception e){
                    e.printStackTrace();
                }
                // When the tip is shown, the camera is not started here; the dialog receives the
                // type under IDENTIFY_TYPE and the method returns.
                if(isShowTip){
                    Intent intentAd = new Intent(context, IdentifyTipDialog.class);
                    intentAd.putExtra("IDENTIFY_TYPE",type);
                    context.startActivity(intentAd);
                    return;
                }
            }
        }
        startCameraIdentify(context, type);
    }

    /**
     * The statistics event uses the type-8 label as its category and is skipped when that label
     * resolves to null or empty; the body-part screen opens in either case.
     */
    public void startXRay(Context context) {
        final String name = getIdentifyName(context, 8);
        if(!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .send();
        }
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }


    public void openFeatureActivity(Context context) {
        if(context != null) {
            Intent intent = new Intent(context, CountCameraActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Measuring needs both an accelerometer and a magnetic field sensor; without them only a toast
     * appears. FLAG_ACTIVITY_NEW_TASK lets the screen start even when the context is not an
     * Activity.
     */
    public void startSensorMeasure(Context context) {
        if (hasRequiredSensors(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * Follows the same gate as startIdentify with the type fixed at 7, but checks
     * AppConfig.isEnabled rather than isAdEnabled; when the flag from readAdConfig is true the tip
     * dialog opens and the sensor check is deferred.
     */
    public void startRanging(Context context) {

        boolean isRanging = true;

        if(AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()){
            AppConfig appConfig = AppConfig.getInstance();
            if (appConfig.isEnabled()) {
                boolean[] strings = readAdConfig(7, IdentifyFunctionConfig.getInstance().getBean());
                try {
                    isRanging = strings[0];
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(isRanging){
                    Intent intent = new Intent(context, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", 7);
                    context.startActivity(intent);
                    return;
                }
            }
        }
        startSensorMeasure(context);

    }

    /**
     * The camera screen receives a picture file path from FileUtil.getPicFile and the type. After
     * the launch, a CLOSE_COUNT_LIMIT_ACTIVITY event is posted on the event bus so that any
     * listening screen can close itself.
     */
    public void startCameraIdentify(Context context, int type) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        String outputFilePath = FileUtil.getPicFile(context).getAbsolutePath();
        intent.putExtra("outputFilePath", outputFilePath);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);

        //关闭使用次数限制界面
        EventBusManager.getInstance().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * The scanner config is built before the null check, so a null activity simply returns without
     * starting a scan. In the callback, result code 0 carries a list of decoded strings and result
     * code 1 carries an error message shown as a toast when it is not empty.
     */
    public void startQrScan(Activity activity, boolean isAd) {
        MNScanConfig config = new MNScanConfig
                .Builder()
                .isShowPhotoAlbum(true)
                .setScanHintText("请将二维码/条形码对准方框")
                .setScanHintTextSize(15)
                .setScanHintTextColor("#ffffff")
                .isShowBeep(false)
                .builder();
        if (activity == null) {
            return;
        }
        MNScanManager.startScan(activity, config, new MNScanCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == 0) {
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> arrayList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                    // A successful scan with at least one result calls recordFirstUse, which is
                    // what moves the pending first-use flag into a stored timestamp.
                    if (arrayList != null && arrayList.size() > 0) {
                        //记录首次使用时间
                        recordFirstUse();

                        // The break ends the loop after the first element, so only the first
                        // decoded string opens a result screen. isAd chooses between the two
                        // result screens, and only the non-ad path sends a statistics event.
                        for (String result : arrayList) {
                            if(isAd){
                                Intent intent = new Intent(activity, ScanQrCodeResultActivity.class);
                                intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                activity.startActivity(intent);
                            }else {
                                QfqStatistics
                                        .create("scan_use_function")
                                        .params("use_function_category", "二维码")
                                        .params("use_function_desc", "showResult")
                                        .send();
                                Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                activity.startActivity(intent);
                            }
                            break;
                        }
                    } else {
                        ToastUtils.showShort("未识别到任何内容");
                    }
                } else if (resultCode == 1) {
                    if (data != null) {
                        String s = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(s);
                        }
                    }
                }
            }
        });
    }

    /**
     * Accepts exactly RIGHT_FOOT, RIGHT_HAND and LEFT_HAND; any other name, an empty name or a
     * null context gives null.
     */
    public String getBodyPartName(Context context, String typeName) {
        String partName = null;
        if (!StringUtils.isEmpty(typeName) && context != null) {
            switch (typeName) {
                case "RIGHT_FOOT":
                    partName = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
                case "RIGHT_HAND":
                    partName = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "LEFT_HAND":
                    partName = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
            }
        }
        return partName;
    }

    /**
     * Returns true only when the sensor service is available and it reports both a default
     * accelerometer and a default magnetic field sensor.
     */
    public boolean hasRequiredSensors(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor acceleroMeter = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (acceleroMeter != null && magnetic != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only types 2 to 6 have a guide key; every other type gives null, and markGuideSeen then
     * writes nothing.
     */
    public String getGuideKey(int type) {
        String key = null;
        switch (type) {
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }
        return key;
    }

    /**
     * Stores false under the type's guide key in the default MMKV store.
     */
    public void markGuideSeen(int type) {
        String key = getGuideKey(type);
        if(!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }

    /**
     * params must already be a form-encoded body. Any callback may be null. An ApiException from
     * parse or a failed request is reported as an error.
     */
    public <T> void postRecognition(String url, String params, Parser<T> parser, ResultCallback callback) {
        // Uses access token 1 and sends params unchanged. A parse failure reaches onError with its
        // ApiException, while a failed request or an exception while scheduling the task reaches
        // onError with null, so a null error means the request itself did not complete.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpClient.postForm(url, TokenManager.getInstance().getAccessToken(1),
                            params);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T baseResult = parser.parse(result);
                        if(callback != null){
                            callback.onResult(baseResult);
                        }
                    } catch (ApiException e) {
                        if(callback != null){
                            callback.onError(e);
                        }
                        return;
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();
                    if(callback != null){
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(callback != null){
                callback.onError(null);
            }
            return;
        }
    }

    /**
     * 识别图片
     * @param type 类型，3：果蔬，4：植物，5：动物，6：车辆，13：通用物体
     */
    public <T> void requestRecognition(int type, String mPicPath, Parser<T> parser, ResultCallback callback) {

        // The guide flag is written before the type is checked, so it is set even when the type
        // turns out to be unknown or the request later fails.
        markGuideSeen(type);

        String requestUrl = null;
        switch (type){
            case 3:
                requestUrl = URL_INGREDIENT;
                break;
            case 4:
                requestUrl = URL_PLANT;
                break;
            case 5:
                requestUrl = URL_ANIMAL;
                break;
            case 6:
                requestUrl = URL_CAR;
                break;
            case 13:
                requestUrl = URL_ADVANCED_GENERAL;
                break;

        }

        // An unknown type ends here with an ApiException of code -1 and no network call.
        if(StringUtils.isEmpty(requestUrl)){
            if(callback != null){
                callback.onError(new ApiException(-1,"未知请求类型"));
            }
            return;
        }

        try {
            // The image bytes are Base64-encoded and then URL-encoded so that characters such as
            // '+', '/' and '=' survive in the form body; for example, Base64 "ab+/" becomes
            // "ab%2B%2F".
            byte[] imgData = FileUtil.readBytes(mPicPath);
            String imgStr = Base64Util.encode(imgData);
            String param = URLEncoder.encode(imgStr, "UTF-8");

            StringBuilder builderPar = new StringBuilder();
            builderPar.append("image=" + param);
            //果蔬识别不请求百科信息
            if(type != 3){
                builderPar.append("&" + "baike_num=5");
            }
            // A final copy is needed because the anonymous task below captures it.
            final String url = requestUrl;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // This path uses access token 2, whereas postRecognition uses token 1.
                    return HttpClient.postForm(url, TokenManager.getInstance().getAccessToken(2),
                            builderPar.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser, the response is dropped and the callback is never
                    // called. An ApiException from parsing, or a failed request in onFail,
                    // reaches onError.
                    if (parser != null) {
                        try {
                            T baseResult = parser.parse(result);
                            if(callback != null){
                                callback.onResult(baseResult);
                            }
                        } catch (ApiException e) {
                            if(callback != null){
                                callback.onError(e);
                            }
                            return;
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();
                    if(callback != null){
                        callback.onError(null);
                    }
                }
            });
        }catch (Exception e){
            // Failures while reading or encoding the file, for example a missing path, are
            // reported synchronously with onError(null) and no request is made.
            e.printStackTrace();
            if(callback != null){
                callback.onError(null);
            }
            return;
        }
    }

    /**
     * Without a loaded, enabled ad manager, the scanner starts at once in non-ad mode. Otherwise
     * the first-use timestamp decides: the on/off flag is always read for type 1, and the type
     * argument is only forwarded to the tip dialog.
     */
    public void startIdentifyFlow(Activity activity, int type) {

        if(AdManager.getInstance() == null || !AdManager.getInstance().isAdEnabled()){
            //广告配置没有加载完成，直接走二维码默认流程
            startQrScan(activity, false);
            return;
        }

                // When the stored first-use time falls on today, the free scan for the day is
                // spent. A missing value decodes as 0, which is not today and so leads to the free
                // branch.
                if (TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"))) {
                    //今日已用过首次免费
                    boolean isShowTip = true;
                    boolean[] strings = readAdConfig(1, IdentifyFunctionConfig.getInstance().getBean());
                    try {
                        isShowTip = strings[0];
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if (isShowTip) {
                        //显示提示页
                        Intent intent = new Intent(activity, IdentifyTipDialog.class);
                        intent.putExtra("IDENTIFY_TYPE", type);
                        activity.startActivity(intent);
                        return;
                    }else {
                        //直接扫码
                        startQrScan(activity, false);
                        return;
                    }
                } else {
                    //首次免费，标记首次使用
                    QfqStatistics
                            .create("scan_use_function")
                            .params("use_function_category", "二维码")
                            .params("use_function_desc", "fristFree")
                            .send();
                    // This flag only marks a free scan as pending; recordFirstUse turns it into a
                    // timestamp once a scan succeeds, so a cancelled scan leaves the day's free
                    // use unspent.
                    MMKV.defaultMMKV().encode("isFirstUse", true);
                }
                startQrScan(activity, false);

    }

    /**
     * Writes the timestamp only while the pending flag is set and then clears it, so further scans
     * in the same day keep the first time. Example: the first call of a day sets the flag, the
     * scan succeeds, firstUseTime becomes now, and the next startIdentifyFlow sees today.
     */
    private void recordFirstUse() {
        if(AdManager.getInstance() == null || !AdManager.getInstance().isAdEnabled()){
            return;
        }
        boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
        if (isFirstUse) {
            MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
            MMKV.defaultMMKV().encode("isFirstUse", false);
        }
    }

    /**
     * Only types 100 and 101 have counters; any other type keeps useTimes at 10 and so returns
     * false. Example: a stored count of 9 gives true and a count of 10 gives false.
     */
    public boolean hasFreeQuota(int type) {
        final int FREE_COUNT = 10;
        int useTimes = FREE_COUNT; // 默认超过
        if (type == 100) {
            // 身份证
            if (!TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis()))) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            useTimes = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            // 银行卡
            if (!TimeUtils.isToday(MMKV.defaultMMKV()
                    .decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis()))) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            useTimes = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        } else {
            useTimes = FREE_COUNT;

        }

        return useTimes < FREE_COUNT;
    }


    /**
     * A true isRewardVideo selects the name ending in "_fullscreen" and false selects the one
     * ending in "_reward", matching the second flag from readAdConfig; types outside 1 to 12 give
     * null.
     */
    private String getAdPlacement(int type,boolean isRewardVideo){
        String placement = null;
        switch (type) {
            case 1:
                placement = isRewardVideo ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                placement = isRewardVideo ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                placement = isRewardVideo ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                placement = isRewardVideo ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                placement = isRewardVideo ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                placement = isRewardVideo ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                placement = isRewardVideo ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                placement = isRewardVideo ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                placement = isRewardVideo ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                placement = isRewardVideo ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                placement = isRewardVideo ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12://计数
                placement = isRewardVideo ? "begincount_fullscreen" : "begincount_reward";
                break;
            default:
                break;
        }
        return placement;
    }

    /**
     * Does nothing when the type's ad is off, when no placement exists for the type, or when the
     * video-ads object is null; otherwise it asks for a feed ad at that placement.
     */
    public void showAd(int type, Activity lifecycleOwner){
        boolean isAdOn = true;
        boolean isRewardVideo = false;
        boolean[] strings = readAdConfig(type, IdentifyFunctionConfig.getInstance().getBean());
        try {
            isAdOn = strings[0];
            isRewardVideo = strings[1];
        }catch (Exception e){
            e.printStackTrace();
        }

        if(!isAdOn){
            return;
        }
        String placement = getAdPlacement(type, isRewardVideo);

    if(!StringUtils.isEmpty(placement)){
        if (AdManager.getVideoAds() != null) {
            AdManager.getVideoAds().showFeed(lifecycleOwner, placement);
        }
    }
    }

    /**
     * When the type's ad is on, a video slot is built with the placement and the rewarded flag and
     * loaded through the ad plugin, which is handed the listener. When the ad is off, the listener
     * is called at once with true and null, so the caller can continue straight to its feature.
     */
    public void showAdThenIdentify(int type, Activity lifecycleOwner, AdVideoListener.VideoListener onAdLoaded){
        boolean isAdOn = true;
        boolean isRewardVideo = false;
        boolean[] strings = readAdConfig(type, IdentifyFunctionConfig.getInstance().getBean());
        try {
            isAdOn = strings[0];
            isRewardVideo = strings[1];
        }catch (Exception e){
            e.printStackTrace();
        }

        if (isAdOn) {
            String placement = getAdPlacement(type, isRewardVideo);
            if (!StringUtils.isEmpty(placement)) {
                if (AdManager.getAdPlugin() != null) {
                    AdSlotBuilder slotBuilder = new AdSlotBuilder(lifecycleOwner);
                    slotBuilder.setPrimaryId(placement);
                    slotBuilder.setRewarded(isRewardVideo);
                    AdManager.getAdPlugin().loadVideo(slotBuilder, onAdLoaded);
                }
            }
        } else {
            if(onAdLoaded != null)
                onAdLoaded.onResponse(true,null);
        }
    }


    /**
     * 保存选中的功能类型，逗号连接字符串
     */
    public void setSelectedTypes(String data){
        // Splits on commas, drops empty pieces and parses the rest, so "2,,7" becomes {2, 7}. A
        // piece that is not a plain integer, such as " 3", throws inside the loop and the
        // exception is caught before the assignment, leaving the previous array in place; a null
        // or empty input also leaves it unchanged.
        try {
            if (!StringUtils.isEmpty(data)) {
                String[] strs = data.split(",");
                List<Integer> subTypes = new ArrayList<>();
                if (strs != null) {
                    for (String str : strs) {
                        if (!StringUtils.isEmpty(str)) {
                            subTypes.add(Integer.parseInt(str));
                        }
                    }
                }
                selectedTypes = subTypes.toArray(new Integer[0]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //上下文
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Stores the reference on the single shared instance, where it stays until the next call
     * replaces it.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
