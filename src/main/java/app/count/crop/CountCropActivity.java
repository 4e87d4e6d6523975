/*
 * Drives the crop-and-count screen: an image path from the launching intent is shown in a crop
 * view with an overlay frame, and a tap on the count button either replays a delayed sample count
 * or crops the framed region, saves it as a JPEG, compresses it, base64-encodes it and sends it to
 * a remote detection endpoint chosen by the count type id. Requests run only after the access
 * token is checked or refreshed. A successful non-sample count first writes a history row on an IO
 * thread, then opens the result page. Ad-enabled builds route the count through a selector
 * activity whose result code decides between counting and a full-screen ad. An event-bus
 * subscription lets other screens close this one.
 */
package app.count.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.R;
import app.ui.base.BaseActivity2;
import app.ui.loading.LoadingDialog;
import app.widget.crop.CropImageView;
import app.feature.image.editor.crop.widget.CropView;
import app.api.result.LocationBean2;
import api.result.CountObjectResult;
import app.exception.ApiException;

import app.counting.IdentifyFunctionConfig;
import app.counting.HistoryRepository;
import app.counting.TokenManager;
import app.counting.CountService;

import callback.SimpleCallback;
import callback.ResultCallback;
import callback.ResultCallback2;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

import bus.Subscribe;
import bus.EventBusManager;

import ads.config.AdSlotBuilder;

import net.FileUtil;
import net.Base64Util;
import net.CacheManager;
import net.ImageCompressor;
import net.JsonUtils;

import net.AdManager;

import app.dao.IdentifyRecord;
import app.counter.identify.module.identify.count.view.CountResultActivity;
import app.parser.CountResultParser;
import message.MessageEvent;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity2 {

    private static final String TAG = CountCropActivity.class.getSimpleName();

    private String filePath;
    /**
     * Set by cropAndCount to the timestamp-named JPEG that compression reads as its input.
     */
    private String tmpImagePath;
    private boolean isSample;
    /**
     * Defaults to -1 when the extra is absent; requestCount maps no URL for -1, so no request is
     * ever sent in that case.
     */
    private int countTypeId;
    private LoadingDialog loadingDialog;

    private CropImageView cropView;
    private CropView overlayView;
    private LinearLayout lastStepLayout;
    private ImageView startCountButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Light status bar and fullscreen layout flags exist only from API 23, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        // Guarding with isRegistered avoids a double registration if views are initialised again;
        // onDestroy removes the registration.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        // 隐藏底部虚拟按键
        BarUtils.setNavBarVisibility(this, false);

        // 各种view view绑定
        bindViews();

        // 各种点击事件监听
        bindClickListeners();

        // 初始化页面
        loadInitialState();
    }

    /**
     * 初始化所有控件引用（findViewById）
     */
    private void bindViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountButton = findViewById(R.id.iv_start_count);
    }

    /**
     * 统一绑定点击事件
     */
    private void bindClickListeners() {
        // 开始计数按钮
        QfqFunctionUtil.setClickEvent(startCountButton, () -> onCountClick());

        // 返回按钮
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> closePage());
    }

    /**
     * 页面初始化逻辑
     */
    private void loadInitialState() {
        // With an empty path the crop view stays blank, but the event report and interaction ad
        // below still run.
        if (!StringUtils.isEmpty(filePath)) {
            // 将原图设置在裁剪view中
            cropView.setFilePath(filePath);
            // 获取裁剪view的缩放情况并设置给overlayview
            cropView.post(() -> updateCropMatrix());
        }
        reportEvent("begincount_reward");
        showInteractionAd("historyCount_interaction");
    }

    /**
     * Hands the crop view's matrix to the overlay so its frame rectangle can be mapped onto the
     * original image; skipped if either is missing.
     */
    private void updateCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void onCountClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        // Sample mode skips cropping entirely: after a fixed 2000 ms delay retryCount sends the
        // full original path with no image body. The handler is created lazily here on first use.
        if (isSample) {
            showLoading();
            // 样例计算
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() ->retryCount(), 2000);
        } else {
            // With ads enabled the count is deferred to the selector activity, whose result code
            // 701 later calls cropAndCount in onActivityResult.
            if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
                openSampleSelector();
            } else {
                cropAndCount();
            }
        }
    }

    private void closePage() {
        finish();
    }

    private void retryCount() {
        // The loading dialog is dismissed before the request starts, so no spinner shows while the
        // sample request runs; the later dismiss calls in requestCount are then no-ops.
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            // A null JSON body is passed, so the sample request carries no encoded image.
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    private void dismissLoading() {
        // loading框取消
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog("正在计算...");
        }
        // Showing on a destroyed fragment manager would throw, and showing an already added dialog
        // again would fail, so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }


    /**
     * 单品计数逻辑
     */
    private void cropAndCount() {
        // 1.历史记录达到限制时，跳转到历史记录页面
        if (HistoryRepository.getInstance().hasEnoughRecordsToday(1,IdentifyFunctionConfig.getInstance().getCountFree())) {
            // When today's record count reaches the free limit the user is sent to the history
            // list and this screen closes, so no crop or request happens.
            Intent intent = new Intent(this, IdentifyListActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // 2.显示加载框
        showLoading();
        // 获取上面选择框对应在原图的裁剪区域
        Rect cropRect = overlayView.getFrameRect();

        // 3.裁剪图片并保存到临时文件
        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        Bitmap bitmap = cropView.crop(cropRect);
        ImageUtils.save(bitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);

        // 4.图片压缩及计数接口调用
        compressImage(new File(tmpImagePath));
    }

    private void compressImage(File file) {
        // 3.1 创建图片压缩目录
        String compressionDirPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        // Compression writes into this same countTmpImg directory, so it is created if absent.
        if (!FileUtils.isFileExists(compressionDirPath)) {
            FileUtils.createOrExistsDir(compressionDirPath);
        }

        // 3.2 图片压缩
        ImageCompressor.compress(this, file, compressionDirPath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                // Only a non-null compressed file moves on to upload; the loading dialog is
                // dismissed only on the error path.
                if (compressFile != null) {
                    // 上传图片
                    uploadImageForCount(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoading();
            }
        }, null);
    }

    /**
     * 把图片转为base64编码后发起计数请求
     */
    private void uploadImageForCount(String filePath) {
        // This parameter shadows the field: in the crop flow it is the compressed file's path, and
        // that path is what reaches the result page.
        Map<String,String> params = new HashMap<>();
        try {
            byte[] input = FileUtil.readBytes(filePath);
            String image = Base64Util.encode(input);
            params.put("image", image);
        } catch(Exception e) {
            e.printStackTrace();
        }

        String json = JsonUtils.toJson(params);

        // 判断是否需要刷新百度的token
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, new ResultCallback2() {
                @Override
                public void success() {
                    requestCount(json,filePath,countTypeId,isSample);
                }
                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount(json,filePath,countTypeId,isSample);
        }
    }

    /**
     * 调用计数接口
     */
    private void requestCount(String json, String filePath, int countTypeId, boolean isSample) {
        String url = "";
        // 根据算法id来确定对应接口
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                // 豆类计数
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:break;
        }

        if (!StringUtils.isEmpty(url)) {
            CountService.getInstance().requestCount(url, json, new CountResultParser(), countTypeId, isSample,new ResultCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult bean) {
                    // Outside sample mode the history row is written before navigation, and the
                    // completion callback runs whether the insert succeeded or failed, so the
                    // result page opens either way.
                    if (!isSample) {
                        // 非样例模式下，保存一条计数记录到本地数据库
                        saveHistoryInBackground(new SimpleCallback() {
                            @Override
                            public void onResult(Object result) {
                                // 计数框退出
                                dismissLoading();
                                // A null result bean dismisses the dialog but opens no page; every
                                // non-null result is delivered with isError false.
                                if (bean != null) {
                                    // 结果页面显示
                                    deliverCountResult(filePath, bean.getLocationList(), false);
                                }
                            }
                        });
                    } else {
                        // loading框取消
                        dismissLoading();
                        if (bean != null) {
                            // 结果页面显示
                            deliverCountResult(filePath, bean.getLocationList(), false);
                        }
                    }

                }

                @Override
                public void onError(ApiException apiException) {
                    dismissLoading();
                    // 计数失败，跳转页面
                    deliverCountResult(filePath, null, true);
                }
            });
        }
    }

    /**
     * 交付计数
     */
    private void deliverCountResult(String filePath,List<LocationBean2> resultList,boolean isError) {
        // Uses the field isSample, not a parameter. In sample mode a false value is stored under
        // the sample's name before the sample view is told to close, and nothing is stored when
        // the name is empty.
        if (isSample) {
            String countName = CountService.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(countName)) {
                MMKV.defaultMMKV().encode(countName, false);
            }
            // 取消掉样例view
            EventBusManager.getInstance().post(new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultPage(filePath, resultList, isError);
    }

    /**
     * 打开结果页
     */
    private void openResultPage(String filePath, List<LocationBean2> resultList, boolean isError) {
        // The location list travels through the shared cache under this key instead of the intent;
        // on error the stored value is null.
        CacheManager.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", resultList);
        // 跳转页面并传递路径和类型id
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("countTypeId",countTypeId);
        intent.putExtra("isError",isError);
        startActivity(intent);
    }

    private void openSampleSelector() {
        Intent fooIntent = new Intent(this, CountAdTipActivity.class);
        // Request code 700 is the only code onActivityResult reacts to.
        startActivityForResult(fooIntent, 700);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 701 runs the crop-and-count flow and 702 shows a full-screen ad; other result
        // codes and other request codes are ignored.
        if (700 == requestCode) {
            if (701 == resultCode) {
                // 裁剪并计数
                cropAndCount();
            } else if (702 == resultCode) {
                showRewardAd("historyCount_interaction");
            }
        }
    }

    private void saveHistoryInBackground(SimpleCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // When no DAO is available nothing is inserted, yet true is still returned, so the
                // caller continues as if the save had succeeded.
                if (HistoryRepository.getInstance().getCountDao() != null) {
                    // 插入数据库操作
                    IdentifyRecord identifyRecord = new IdentifyRecord();
                    identifyRecord.setRecordTime(TimeUtils.getNowMills());
                    // Each row holds only the current time and type 1, and hasEnoughRecordsToday
                    // in cropAndCount checks these rows against the free limit.
                    identifyRecord.setType(1);
                    HistoryRepository.getInstance().getCountDao().insert(identifyRecord);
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
                // Failure reports null to the callback just as success does, so callers cannot
                // tell the two apart.
                super.onFail(t);
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the exact FINISH_COUNT_CROP_ACTIVITY message closes the screen; null events and
        // events with empty or other messages are ignored.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.message)) {
            if (messageEvent.message.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                // 关闭页面
                finish();
            }
        }
    }

    /**
     * Despite the separate name, this does the same as showInteractionAd: it loads an interaction
     * ad for the given slot id with no listener, and only when the ad manager, ads and the plugin
     * are all available.
     */
    private void reportEvent(String event) {
        if (StringUtils.isEmpty(event)) {
            return;
        }
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            if (AdManager.getAdPlugin() != null) {
                // 广告上报
                AdManager.getAdPlugin().loadInteraction(new AdSlotBuilder(this).setPrimaryId(event), null);
            }
        }
    }

    /**
     * Loads a full-screen interaction ad for the slot id, forwarding its error, show and click
     * callbacks to the shared interstitial handlers; the response callback is left empty.
     */
    private void showRewardAd(String postId) {
        if (StringUtils.isEmpty(postId)) {
            return;
        }
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            if (AdManager.getAdPlugin() != null) {
                AdSlotBuilder builder = new AdSlotBuilder(this);
                // 设置广告位id
                builder.setPrimaryId(postId);
                AdManager.getAdPlugin().loadFullInteraction(builder, new AdVideoListener.InteractionListener() {
                    @Override
                    public void onError(int code, String message) {
                        InterstitialAdCallbacks.onError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean b) {

                    }

                    @Override
                    public void onAdShow() {
                        InterstitialAdCallbacks.onAdShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        InterstitialAdCallbacks.onAdClicked(this);
                    }
                });
            }
        }
    }

    /**
     * Empty slot ids are skipped; otherwise this loads an interaction ad with no listener, so its
     * outcome is not observed here.
     */
    private void showInteractionAd(String postId) {
        if (StringUtils.isEmpty(postId)) {
            return;
        }
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            if (AdManager.getAdPlugin() != null) {
                // 广告上报
                AdManager.getAdPlugin().loadInteraction(new AdSlotBuilder(this).setPrimaryId(postId), null);
            }
        }
    }
}
