/*
 * Shows the outcome of an object-counting run: the image at the path passed in the intent, with
 * marker boxes from a location list taken from a shared cache, the count (the size of that list)
 * and a unit label chosen by the count type id. From this screen the user can save the result to
 * history on an IO thread, go back to reframe, or close the counting flow through an event bus
 * message. When the intent flags the run as failed, a recount dialog appears one second after the
 * view is filled. A recount refreshes the access token if needed, posts the Base64 image to an
 * endpoint picked by type id, and on success replaces the location list and redraws.
 * originalFilePath, countTypeId, locationList, isError and isSaved are shared by all these paths,
 * and a successful recount resets the two flags.
 */
package app.counter.identify.module.identify.count.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.BaseActivity2;
import app.counter.identify.R;
import app.ui.loading.LoadingDialog;
import identify.dialog.RecountDialog;
import identify.dialog.CountErrorReasonDialog;
import identify.dialog.CountResultDialog;
import app.scan.identify.ui.count.widget.PhotoMarkerView;
import app.exception.ApiException;
import app.api.result.LocationBean2;
import api.result.CountObjectResult;

import app.popup.CountResultTip;

import app.counting.HistoryRepository;

import app.parser.CountResultParser;

import app.counting.CountService;
import app.counting.TokenManager;

import callback.SimpleCallback;
import callback.ResultCallback;
import callback.ResultCallback2;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

import ads.config.AdSlotBuilder;

import net.FileUtil;
import net.Base64Util;
import net.JsonUtils;
import net.CacheManager;

import net.AdManager;

import app.dao.Cartoon;
import app.dao.IdentifyRecord;
import app.dao.BoundingBox;

import app.annotation.NullableAnnotation;

import message.MessageEvent;

import bus.EventBusManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新的计算结果界面
 */
public class CountResultActivity extends BaseActivity2 {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    private ImageView tipImage;
    private PhotoMarkerView resultImage;
    private TextView countNumberText;
    private TextView countUnitText;
    private ConstraintLayout topLayout;
    private TextView closeText;
    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;

    /**
     * Image path from the intent; it is drawn as the result, stored as the saved record's title,
     * and read again as the source bytes for a recount. When it is empty, both saving and
     * recounting are refused.
     */
    private String originalFilePath;
    //计数结果数据
    private int count;
    /**
     * Defaults to -1 when the extra is absent; only 1201, 1202 and 1203 yield a unit label and an
     * endpoint.
     */
    private int countTypeId;
    //是否保存了
    private boolean isSaved;

    //对象坐标模型类
    private List<LocationBean2> locationList;

    //加载中弹窗
    private LoadingDialog loadingDialog;
    //计数异常弹窗
    private CountErrorReasonDialog countErrorReasonDialog;
    //计数结果失败弹窗
    private CountResultDialog countErrorResultDialog;
    //计数失败重新计数弹窗
    private RecountDialog reCountDialog;
    //计数结果失败标识
    private boolean isError;

    /**
     * Created on the first tip tap and reused after that.
     */
    private CountResultTip tipHelper;

    /**
     * A single dialog instance is reused; it is skipped when the fragment manager is destroyed or
     * the dialog is already added, so overlapping calls never add it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    /**
     * Dismisses only when added, so calling this with nothing shown, as the token error path may
     * do, does nothing.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    //结果图的地址，主要用于保存和再次识别使用
    private static String getOriginalFilePathFor(CountResultActivity activity) {
        return activity.originalFilePath;
    }

    /**
     * Static accessors like this let the anonymous callbacks read and write the activity's fields
     * through an explicit instance.
     */
    private static List<LocationBean2> getLocationListFor(CountResultActivity activity) {
        return activity.locationList;
    }

    /**
     * Raw assignment: any list is accepted unchecked and returned unchanged.
     */
    private static List setLocationListFor(CountResultActivity activity, List list) {
        activity.locationList = list;
        return list;
    }

    private static boolean setErrorFor(CountResultActivity activity, boolean value) {
        activity.isError = value;
        return value;
    }

    private static boolean setSaved(CountResultActivity activity, boolean value) {
        activity.isSaved = value;
        return value;
    }

    /**
     * Extras and the cached list must be read before refreshView runs, because it draws and counts
     * from them; views are looked up before listeners are bound to them.
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 浅色状态栏，布局延伸到状态栏下方
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // These decor flags are applied only on API 23 and above.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
        }

        // The location list is handed over through CacheManager, not the intent; a missing value
        // or anything that is not a List leaves locationList null, which displays a count of 0.
        Object cacheValue = CacheManager.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (cacheValue instanceof List) {
            locationList = (List) cacheValue;
        }

        initViewsFields();

        bindClickListeners();

        refreshView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    private void initViewsFields() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);
        resultImage = findViewById(R.id.iv_result);
        countNumberText = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitText = findViewById(R.id.tv_count_unit);
    }

    /**
     * Tip opens a popup, close notifies and finishes, reframe only finishes, and save stores the
     * result.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tipImage, this::onTipClick);
        QfqFunctionUtil.setClickEvent(closeText, this::notifyFinishAndClose);
        QfqFunctionUtil.setClickEvent(reframeLayout, this::finishActivity);
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResult);
    }

    /**
     * 保存计数结果到历史记录
     */
    private void saveResult() {
        if (StringUtils.isEmpty(originalFilePath)) {
            //保存的结果图路径不存在
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        // Stops duplicate history rows; a successful recount clears this flag so the new result
        // can be saved.
        if (isSaved) {
            //已保存过
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        //保存入库
        showLoading();

        // The record reuses generic fields: title holds the image path, level holds the count
        // type, and description holds the date formatted as year-month-day.
        Cartoon record = new Cartoon();
        //结果路径
        record.setTitle(originalFilePath);
        //类型
        record.setLevel(countTypeId);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");

        record.setDescription(createDate);
        // The database work runs on an IO thread; the callbacks hide the loading dialog and show a
        // toast for the outcome.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // A null count DAO skips the insert and returns false, which shows the save-failed
                // toast.
                if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                    try {
                        // The generated row id links each bounding box back to this record.
                        long recordId = HistoryRepository.getInstance().getCountObjectDao().insert(record);

                        // A null list saves only the record, and an empty list saves a record with
                        // no boxes; each location becomes one BoundingBox row. For example, 5
                        // locations give 1 record plus 5 box rows.
                        if (getLocationListFor(CountResultActivity.this) != null) {
                            for (LocationBean2 locationBean : getLocationListFor(CountResultActivity.this)) {
                                BoundingBox boundingBox = new BoundingBox();
                                boundingBox.setRecordId(recordId);
                                boundingBox.setLeft(locationBean.getLeft());
                                boundingBox.setTop(locationBean.getTop());
                                boundingBox.setWidth(locationBean.getWidth());
                                boundingBox.setHeight(locationBean.getHeight());
                                // If the extra DAO is null, the boxes are skipped but the save
                                // still reports success.
                                if (HistoryRepository.getInstance().getExtraDao() != null) {
                                    HistoryRepository.getInstance().getExtraDao().insert(boundingBox);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                // Null-safe check before unboxing the task result.
                if (result != null && result) {
                    setSaved(CountResultActivity.this, true);
                    //保存成功
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    //保存失败
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                //保存失败
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });

    }

    private void finishActivity() {
        finish();
    }

    /**
     * The bitmap is decoded from disk on every call; markers are attached only when decoding
     * succeeds and the view exists.
     */
    private void refreshView() {
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitMap = ImageUtils.getBitmap(originalFilePath);
            if (bitMap != null && resultImage != null) {
                resultImage.setImageBitmap(bitMap);
                resultImage.setLocationBeanList(locationList);
            }
        }

        // The shown count is the list size, so a list of 12 locations displays "12"; a null list
        // gives 0 whether or not the run failed.
        if (locationList != null) {
            count = locationList.size();
        } else if (isError) {
            count = 0;
        } else {
            count = 0;
        }

        countNumberText.setText(count + "");

        String countUnitLabel = null;
        // 1201 and 1202 share one unit string and 1203 uses another; any other id leaves the unit
        // text from the layout unchanged.
        switch (countTypeId) {
            case 1201:
            case 1202:
                countUnitLabel = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
                countUnitLabel = getString(R.string.pub_identify_a_unit);
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(countUnitLabel)) {
            countUnitText.setText(countUnitLabel);
        }

        // Only a failed run reports the event and schedules the recount dialog. Because a
        // successful recount clears isError before calling refreshView again, the dialog is not
        // scheduled a second time.
        if (isError) {
            reportEvent("historyCount_interaction");

            // The handler is created on first need and reused; the dialog appears 1000 ms after
            // the view is filled.
            if (handler == null) {
                handler = new Handler();
            }
            //提示重新计数
            handler.postDelayed(() -> showReCountDialogOnDelay(), 1000);

        }
    }

    private void showReCountDialogOnDelay() {
        //提示重新计数
        showReCountDialog();
    }

    //计数异常
    private void showCountErrorReason() {
        // Same pattern as the other dialogs: create lazily, then skip showing if the fragment
        // manager is destroyed or the dialog is already on screen.
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (countErrorReasonDialog.isAdded()) {
            return;
        }
        countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
    }

    //计数失败结果弹窗
    private void showCountErrorResult() {
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountResultDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (countErrorResultDialog.isAdded()) {
            return;
        }
        countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
    }

    //计数失败重新计算
    private void showReCountDialog() {
        // The listener is attached once, when the dialog is created. Confirm opens the
        // error-reason dialog, close loads an interstitial ad, and recount retries only when an
        // image path exists.
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();
            reCountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void onConfirm() {
                    showCountErrorReason();
                }

                @Override
                public void close() {
                    showAd("historyCount_interaction");
                }

                @Override
                public void onRecount() {
                    //重新计数按钮点击事件
                    if (!StringUtils.isEmpty(getOriginalFilePathFor(CountResultActivity.this))) {
                        //重新计数
                        retryCount();
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onTipClick() {
        loadTipImage();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    /**
     * Posts a FINISH_COUNT_CROP_ACTIVITY message for any event bus subscriber before finishing
     * this screen, whereas reframe only finishes.
     */
    private void notifyFinishAndClose() {
        EventBusManager.getInstance().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * Exceptions from building or showing the popup are printed and swallowed, so tapping the tip
     * cannot crash the screen.
     */
    private void loadTipImage() {
        try {
            if (tipHelper == null) {
                tipHelper = new CountResultTip(this);
            }
            tipHelper.show(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCount() {
        // The request body is a JSON object with a single "image" field that holds the file bytes
        // in Base64.
        Map<String, String> bodyMap = new HashMap<>();
        try {
            // If reading or encoding fails, loading is hidden, the failure dialog is shown and no
            // request is made.
            bodyMap.put("image", Base64Util.encode(FileUtil.readBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingFromTask(CountResultActivity.this);
            showCountErrorResult();
            return;
        }
        String json = JsonUtils.toJson(bodyMap);

        String url = null;
        // The endpoint depends on the type id: 1201 and 1202 share one, 1203 uses another, and any
        // other id leaves url null so no request is sent.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            CountService.getInstance().requestCount(url, json, new CountResultParser(), countTypeId, false, new ResultCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult countResult) {
                    //请求成功
                    //显示插屏广告
                    showAd("historyCount_interaction");
                    // On success a usage row is written without a callback, and both flags are
                    // reset so the new result can be saved and refreshView will not schedule the
                    // recount dialog again.
                    saveRecord(null);
                    setSaved(CountResultActivity.this, false);
                    setErrorFor(CountResultActivity.this, false);
                    // A null result keeps the old list and view; loading is hidden either way.
                    if (countResult != null) {
                        setLocationList(CountResultActivity.this, countResult.getLocationList());
                        refreshView();
                    }
                    hideLoadingFromTask(CountResultActivity.this);
                }

                @Override
                public void onError(ApiException exception) {
                    //请求失败
                    if (exception != null) {
                        // The toast shows the API's error code and message; the failure dialog
                        // follows after loading is hidden.
                        ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMsg:" + exception.getError_msg());
                    }
                    hideLoadingFromTask(CountResultActivity.this);
                    showCountErrorResult();
                }
            });
        }

    }

    private static void setLocationList(CountResultActivity activity, List locationList) {
        setLocationListFor(activity, locationList);
    }

    /**
     * Lets the anonymous callbacks reach the instance's hideLoading.
     */
    private static void hideLoadingFromTask(CountResultActivity activity) {
        activity.hideLoading();
    }

    /**
     * 计数失败重新计数
     */
    private void retryCount() {
        // Loading is shown before the token check so that one dialog covers both the token fetch
        // and the count request.
        showLoading();
        // With a still-valid token the request goes out directly; otherwise it waits for the fetch
        // to succeed.
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, new ResultCallback2() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    // A token failure only hides loading, with no error dialog or toast.
                    hideLoadingFromTask(CountResultActivity.this);
                }
            });
        } else {
            requestCount();
        }
    }

    /**
     * Writes one IdentifyRecord stamped with the current time and type 1, and reports true even
     * when the DAO is null. The optional callback receives null on both success and failure, so it
     * signals completion rather than outcome.
     */
    private void saveRecord(SimpleCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryRepository.getInstance().getCountDao() != null) {
                    IdentifyRecord record = new IdentifyRecord();
                    record.setRecordTime(TimeUtils.getNowMills());
                    record.setType(1);
                    HistoryRepository.getInstance().getCountDao().insert(record);
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * An empty slot id returns at once. The ad loads only when the manager exists, ads are enabled
     * and a plugin is present; the listener forwards clicks, shows and errors to
     * InterstitialAdCallbacks and ignores onResponse.
     */
    private void showAd(String adSlotId) {
        if (StringUtils.isEmpty(adSlotId)) {
            return;
        }
        //插屏广告
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            //获取AdLoader
            if (AdManager.getAdPlugin() != null) {
                //创建AdSlotBuilder实例
                AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this);
                //设置广告位信息--插屏广告
                adSlotBuilder.setPrimaryId(adSlotId);
                AdVideoListener.InteractionListener adListener = new AdVideoListener.InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        InterstitialAdCallbacks.onAdClicked(this);
                    }

                    @Override
                    public void onAdShow() {
                        InterstitialAdCallbacks.onAdShow(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        InterstitialAdCallbacks.onError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean isReady) {

                    }
                };
                //广告加载
                AdManager.getAdPlugin().loadInteraction(adSlotBuilder, adListener);
            }

        }
    }


    /**
     * Uses the same gating as showAd, but passes the event id as the slot id and loads with no
     * listener, so no callbacks are received.
     */
    private void reportEvent(String eventId) {
        if (StringUtils.isEmpty(eventId)) {
            return;
        }
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()
                && AdManager.getAdPlugin() != null) {
            AdManager.getAdPlugin().loadInteraction(new AdSlotBuilder(this).setPrimaryId(eventId), null);
        }
    }
}
