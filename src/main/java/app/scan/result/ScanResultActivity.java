/*
 * Drives a camera scan screen: the user either captures a frame from the live preview or picks a
 * gallery image, and the picture is compressed into imageFile. After a search-loading dialog, a
 * chest dialog and a fullscreen video ad, the compressed file is sent for recognition, and a rare
 * or common result dialog is shown. Accepting a rare result claims a coin award over HTTP, sending
 * users who are not logged in through a bind dialog first. Each dialog starts the next from its
 * close or accept callback, and imageFile is the state shared between compression and recognition.
 * Persisted MMKV keys hold one-time flags and per-popup show counters, while a Timer and
 * ObjectAnimators pulse the scan button and fade the tip text until onDestroy stops them.
 */
package app.scan.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity2;
import app.scanner.main.R;
import app.ui.loading.LoadingDialog;
import app.identify.dialog3.BindAlipayDialog;
import app.identify.dialog3.RareItemDialog;
import app.identify.dialog3.RedPaperSuccessDialog;
import app.identify.dialog3.CommonItemDialog;
import app.identify.dialog3.SearchLoadingDialog;
import app.identify.dialog3.RareBoxDialog;
import app.identify.dialog3.ExperienceTipDialog;
import app.exception.ApiException;
import camera.preview.CameraView;
import api.result.GeneralData;
import api.result.GeneralResultBean;
import app.reward.bean.CoinRewardBean;

import sdk.account.AppLifecycleManager;

import app.util2.HttpRequest2;

import app.counting.HistoryRepository;
import app.counting.IdentifyFunctionConfig;
import app.counting.IdentifyManager;
import app.counting.ImagePicker;
import app.counting.TokenManager;

import callback.CloseCallback;
import callback.ResultCallback;
import callback.ResultCallback2;

import ads.listener.AdVideoListener;

import app.dao.RareBean;

import ads.config.AdSlotBuilder;

import net.FileUtil;
import net.ImageCompressor;

import net.AdManager;
import net.ApiCallbacks;

import app.parser.SortedResultParser;

import app.user.UserInfo;
import app.user.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialogs held in these fields are created lazily on first use and then reused, so a listener
 * attached at creation stays attached for the activity's lifetime.
 */
public class ScanResultActivity extends BaseActivity2 {
    private static final String TAG = ScanResultActivity.class.getSimpleName();
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private CameraView cameraView;
    private ImageView closeBtn;
    private TextView tipText;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator tipAnimator;
    /**
     * Compressed image sent for recognition: compressImage sets it on success and clears it on
     * error, and recognizeImage reads it and aborts when it is null.
     */
    private File imageFile;
    /**
     * Target file the camera writes a frame into; obtained once in initData and then read back by
     * compressImage after capture.
     */
    private File picFile;
    private LoadingDialog loadingDialog;
    private SearchLoadingDialog searchLoadingDialog;
    private RareBoxDialog rareBoxDialog;
    private RareItemDialog rareItemDialog;
    private CommonItemDialog commonItemDialog;
    private RedPaperSuccessDialog awardDialog;
    /**
     * The timer and its task toggle the tip fade; both stay null until startTimer runs, and
     * onDestroy cancels them and sets them back to null.
     */
    private Timer timer;
    private TimerTask timerTask;
    private ExperienceTipDialog rareTipDialog;
    private BindAlipayDialog bindAlipayDialog;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Order matters: findViews fills the view fields and clones the constraint set that
        // bindClickListeners, initData and the animations all read.
        findViews();
        bindClickListeners();
        initData();
    }

    /**
     * 根据 ID 获取对应布局中的界面元素
     */
    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        closeBtn = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);

        // Cloned once from the root layout, so each later applyTo in animateTip reapplies these
        // captured constraints together with the changed tip alpha.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * 初始化，显示提示弹窗并开始动画
     */
    private void initData() {
        // Must be set before any capture, because captureFrame writes into it.
        picFile = FileUtil.getPicFile(this);
        showRareTipOnce();
        startTimer();
        playResultAnimation();
    }

    private void showRareTipOnce() {
        // decodeBool returns false for a missing key, so the guide dialog appears on the first
        // run; the flag is then written true whether or not the dialog could be added.
        boolean isShowRareTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShowRareTip) {
            if (rareTipDialog == null) {
                rareTipDialog = new ExperienceTipDialog();
            }
            // Guard shared by every dialog here: skip when the fragment is already added, so it is
            // never added twice, or when the fragment manager is destroyed and can no longer show
            // it.
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }

    }

    /**
     * 为控件设置点击事件
     */
    private void bindClickListeners() {
        // 关闭页面
        QfqFunctionUtil.setClickEvent(closeBtn, () -> onCloseClick());
        // 从相册选择
        QfqFunctionUtil.setClickEvent(albumLayout, () -> onAlbumClick());
        // 开始扫描
        QfqFunctionUtil.setClickEvent(scanLayout, () -> onScanClick());
    }

    /**
     * 关闭页面
     */
    private void onCloseClick() {
        // Each button sends the same statistics event with a different description value before it
        // acts.
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    /**
     * 从相册选择
     */
    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn").send();
        // A null callback is passed; this class handles the returned gallery result in
        // onActivityResult.
        ImagePicker.getInstance().pickImage(this, null);
    }

    /**
     * 开始扫描
     */
    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn").send();
        // The search-loading dialog opens as soon as capture is requested, without waiting for the
        // picture; recognition is started later from that dialog's close chain.
        captureFrame();
        showSearchLoading();
    }

    /**
     * 摄像头捕获一帧图片并压缩
     */
    private void captureFrame() {
        if (cameraView != null) {
            // The Bitmap passed to the callback is not used; compression reads the frame back from
            // picFile.
            cameraView.takePicture(picFile, new CameraView.CameraCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    if (handler != null) {
                        // Compression is posted through the shared handler rather than run inside
                        // the camera callback; if the handler is null the frame is dropped and
                        // imageFile keeps its previous value.
                        handler.post(() -> {
                            compressImage(picFile, false);
                        });
                    }
                }
            });
        }
    }

    /**
     * 识别图片内容
     */
    private void recognizeImage() {
        // Reached when compression failed or never finished; it hides the loading dialog shown by
        // openBoxFullScreen, because no recognition callback will run to hide it.
        if (imageFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            hideLoading();
            return;
        }

        try {
            SortedResultParser parser = new SortedResultParser();
            // Recognition runs asynchronously, with the parser and the compressed file path handed
            // to the manager; both callbacks hide the loading dialog before doing anything else.
            IdentifyManager.getInstance().requestRecognition(
                13, imageFile.getAbsolutePath(), parser,
                new ResultCallback<GeneralResultBean>() {
                    @Override
                    public void onResult(GeneralResultBean result) {
                        hideLoading();
                        if (result != null) {
                            if (imageFile != null) {
                                result.setOriginFilePath(imageFile.getAbsolutePath());
                            }
                        }
                        // This persisted flag defaults to true, so the first result ever received
                        // is forced rare; it is cleared at once so that later results go through
                        // the history rules.
                        boolean isRare = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                        if (isRare) {
                            MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                        }
                        handleRecognizeResult(isRare, result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        if (e != null) {
                            ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether a result is rare and sets its curious index, checking in this order: forced
     * first scan, history with enough rare data, the last-two-normal check, and finally the top
     * item's score. The rare cases draw a random index in [limit, 1.0] and the enough-data case
     * draws one in [0, limit]; with a limit of 0.6, for example, a forced rare result might get
     * 0.83 and an enough-data result 0.27.
     */
    private void handleRecognizeResult(boolean isSearchRareThing, GeneralResultBean result) {
        double random;
        boolean hasResult = false;
        if (isSearchRareThing) {
            random = randomInRange(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1.0);
            if (result != null) {
                result.setCuriousIndex(random);
            }
            hasResult = true;
        } else {
            //有罕见阈值基础数据
            if (HistoryRepository.getInstance().hasEnoughRareData()) {
                // In this branch the result is always common, whatever the recognition score.
                random = randomInRange(0, IdentifyFunctionConfig.getInstance().getRareGoodsLimit());
                hasResult = false;
                if (result != null) {
                    result.setCuriousIndex(random);
                }
            } else if (HistoryRepository.getInstance().isLastTwoNormal()) {
                // When isLastTwoNormal reports true, the result is forced rare with a random index
                // at or above the limit.
                random = randomInRange(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1.0);
                if (result != null) {
                    result.setCuriousIndex(random);
                }
                hasResult = true;
            } else {
                // 处理常规逻辑
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    // Only the first entry of the result list is scored.
                    GeneralData item = result.getResult().get(0);
                    RareBean rareBean = new RareBean();
                    rareBean.setDateTime(TimeUtils.getNowMills());
                    // 转换数据
                    BigDecimal bigDecimal = new BigDecimal("1").subtract(new BigDecimal(item.getScore()));
                    BigDecimal valueResult1 = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                    item.setCuriousIndex(valueResult1.doubleValue());
                    // 比较罕见系数
                    double rareTh = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                    BigDecimal rareThreshold = new BigDecimal(rareTh);
                    // The comparison uses the unrounded difference, and a value equal to the
                    // threshold stays common; with a limit of 0.7, 0.6544 is not rare.
                    if (bigDecimal.compareTo(rareThreshold) > 0) {
                        hasResult = true;
                    }
                }
            }
        }

        // 存储到数据库
        recordHistory(hasResult);

        // Every outcome is recorded before the dialog opens, so the history checks above include
        // this scan next time; the unique-goods event fires only for rare results that the
        // first-scan flag did not force.
        if (hasResult && !isSearchRareThing) {
            QfqStatistics.create("scanGetredpaper_function")
                .params("scanUniquegoods_user", "")
                .send();
        }
        // getMaxData chooses the item the dialog shows; a null result passes null through to the
        // dialog.
        showResultDialog(result == null ? null : result.getMaxData(), hasResult);
    }

    /**
     * Stores one timestamped rare or common record per recognition; a database failure is printed
     * and swallowed, so the result dialog still appears.
     */
    private void recordHistory(boolean rare) {
        RareBean rareBean = new RareBean();
        rareBean.setRare(rare);
        rareBean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryRepository.getInstance().getRareDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * desc:选中图片后压缩图片
     */
    private void compressImage(File imgFile, boolean isAlbum) {
        // Output folder under the app's internal files directory, created the first time it is
        // needed.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean isDir = FileUtils.isFileExists(fileDir);
        if (!isDir) {
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageCompressor.compress(this, imgFile, fileDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File afterFile) {
                // Hides the loading dialog that onActivityResult shows for gallery picks; on the
                // camera path that dialog is not added, and hideLoading does nothing.
                hideLoading();
                if (afterFile != null) {
                    imageFile = afterFile;
                    // Gallery picks open the search-loading dialog only now, once a compressed
                    // file exists; the camera path opened it at click time.
                    if (isAlbum) {
                        showSearchLoading();
                    }
                }
            }

            @Override
            public void error(Throwable error) {
                hideLoading();
                // Clearing imageFile makes a later recognizeImage stop with its missing-file toast
                // instead of sending an older image.
                imageFile = null;
                ToastUtils.showShort("图片压缩失败");
            }
        }, null);
    }

    /**
     * Rare results get the item dialog whose accept button claims the award, and common results
     * get a plain dialog. Each branch bumps its own stored counter and reports it for the first
     * five displays only: the counter starts at 0, and once it reaches 5 the check fails and it
     * stops changing.
     */
    private void showResultDialog(GeneralData result, boolean hasResult) {
        if (hasResult) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                // The listener is attached only when the dialog is first built, and it re-reads
                // the login state on every accept.
                rareItemDialog.setOnAcceptListener(new RareItemDialog.OnAcceptListener() {
                    @Override
                    public void onAccept() {
                        if (isLoggedIn()) {
                            requestScanAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }

            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品")
                        .send();
                int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (showCount <= 4) {
                    showCount = showCount + 1;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", showCount)
                            .send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", showCount);
                }
                rareItemDialog.showItem(getSupportFragmentManager(), "rareItem", result);
            }
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new CommonItemDialog();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品")
                        .send();
                int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (showCount <= 4) {
                    showCount = showCount + 1;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", showCount)
                            .send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", showCount);
                }
                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", result);
            }
        }
    }

    // 判断是否已经登录了
    private boolean isLoggedIn() {
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Null user info counts as not logged in.
        return userInfo != null && UserCenterViewModel.getInstance().getUserInfo().isLogin();
    }

    /**
     * Detour for users who are not logged in: a successful bind refreshes the user and then claims
     * the award, while closing the dialog only loads an interaction ad.
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.OnBindListener() {
                @Override
                public void onBindSuccess() {
                    AppLifecycleManager.getInstance().fetchUser(ScanResultActivity.this);
                    requestScanAward();
                }

                @Override
                public void close() {
                    loadAd("bindzfb_interaction");
                }
            });
        }

        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup")
                    .send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    /**
     * 请求扫一扫任务接口
     */
    private void requestScanAward() {
        // The loading dialog stays up until onFinish, which receives both success and failure, so
        // it is hidden there and not in onSuccess.
        showLoading();
        boolean isDebug = AppLifecycleManager.getInstance().getConfig().isDebug();
        // A system property overrides the base host; without it, the debug flag from the app
        // config chooses the test or production host.
        String host = System.getProperty("trumpscan.server", isDebug ? "http://test-server.example/"
                : "https://prod-server.example/");
        HttpRequest2 request = HttpRequest2.createPost(host, "scan/scan-hong-bao-award")
                .addParam("type", 1);
        ApiCallbacks.ApiCallback callback = new ApiCallbacks.ApiCallback<CoinRewardBean>() {
            @Override
            public Class<CoinRewardBean> getClazz() {
                return CoinRewardBean.class;
            }

            @Override
            public void onSuccess(CoinRewardBean data) {
                // The award dialog opens only for a non-null body whose result flag is true;
                // otherwise the only visible change is the loading dialog closing.
                if (data != null) {
                    if (data.isResult()) {
                        showAwardDialog(data.getCoin());
                    }
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                hideLoading();
            }
        };
        request.send(callback);
    }

    /**
     * Follows the same lazy-create, guard and five-display counter pattern as the result dialogs,
     * under its own awardShowCount key; closing the dialog loads an interaction ad.
     */
    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new RedPaperSuccessDialog();
            awardDialog.setCloseListener(new CloseCallback() {
                @Override
                public void close() {
                    loadAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup")
                    .send();
            int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (showCount <= 4) {
                showCount = showCount + 1;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", showCount)
                        .send();
                MMKV.defaultMMKV().encode("awardShowCount", showCount);
            }
            awardDialog.showWithMoney(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }

    /**
     * 播放扫描按钮的动画
     */
    private void playResultAnimation() {
        // Posted so it runs after layout, when the measured width and height are known; before
        // layout both would be 0 and the pivot would sit at the top-left corner.
        scanLayout.post(() -> {
            playScaleAnimation();
        });
    }

    /**
     * 通过设置纵向缩放倍数实现上下抖动动画
     */
    private void playScaleAnimation() {
        // 设置动画基点为扫描按钮的中心点及底部
        float pivotX = scanLayout.getMeasuredWidth() / 2f;
        // A pivot at the bottom centre makes the button squash down toward its base.
        float pivotY = scanLayout.getMeasuredHeight();
        scanLayout.setPivotX(pivotX);
        scanLayout.setPivotY(pivotY);
        if (scaleAnimator == null) {
            // Scales the height from 1 to 0.9 and back; with a repeat count of 1 this runs twice,
            // 1600 ms in all.
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(1);
        // A new end listener is added on every call to this method, while the animator object
        // itself is reused.
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end schedules a restart 470 ms later, looping without limit; the null check
                // in the posted task stops the loop once cancelScaleAnimation has cleared the
                // field.
                if (handler == null) handler = new Handler();
                handler.postDelayed(() -> {
                    if (scaleAnimator != null) {
                        scaleAnimator.start();
                    }
                }, 470);
            }
        });
        scaleAnimator.start();
    }

    /**
     * 取消缩放的动画
     */
    private void cancelScaleAnimation() {
        // cancel fires onAnimationEnd before the listeners are removed, which schedules one more
        // restart; setting the field to null afterwards is what makes that pending restart do
        // nothing.
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void cancelTipAnimation() {
        // Called before each new fade, so two alpha animators never run on tipText at the same
        // time.
        if (tipAnimator != null) {
            tipAnimator.pause();
            tipAnimator.cancel();
            tipAnimator.removeAllListeners();
            tipAnimator = null;
        }
    }

    /**
     * 播放提示符的动画
     */
    private void animateTip(boolean show) {
        cancelTipAnimation();
        // When show is true the tip fades from 0 to 1, otherwise from 1 to 0, over 500 ms at
        // constant speed.
        tipAnimator = ObjectAnimator.ofFloat(tipText, "alpha", show ? 0f : 1f, show ? 1f : 0f);
        tipAnimator.setDuration(500);
        tipAnimator.setInterpolator(new LinearInterpolator());
        tipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Copies the final alpha into the constraint set, so reapplying the set keeps the
                // view at its faded value instead of restoring the old one.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipText.getId(), show ? 1f : 0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        tipAnimator.start();
    }

    /**
     * 定时交替改变提示符的透明度
     */
    private void startTimer() {
        // Only one timer is ever started; repeat calls return early.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's own thread, so the view work is moved to the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> {
                    refreshTipAlpha();
                });
            }

            private void refreshTipAlpha() {
                // Any alpha other than exactly 1 fades the tip in and full opacity fades it out,
                // so the tip alternates on each tick.
                animateTip(tipText.getAlpha() != 1);
            }
        };
        // The first toggle comes after 5 seconds, and later toggles follow every 5 seconds.
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }

    /**
     * 处理图库选择的图片及读取图片权限的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result carrying data holds the picked image Uri, which is turned into a
        // File; a Uri that cannot be converted is ignored without feedback.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    String filePath = uri.getPath();
                    File imgFile = UriUtils.uri2File(uri);
                    if (imgFile != null) {
                        showLoading();
                        compressImage(imgFile, true);
                    }
                }
            }
        } else if (requestCode == 3000) {
            // Rechecks the permission on return: Android 13 and later need READ_MEDIA_IMAGES,
            // earlier versions the storage group, and if it is still denied nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        }
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            // Closing this dialog is the only path to the chest dialog, and from there to
            // recognition.
            searchLoadingDialog.setCloseListener(new CloseCallback() {
                @Override
                public void close() {
                    showRareBox();
                }
            });
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    /**
     * desc:加载稀奇宝箱
     */
    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            // Closing the chest starts the fullscreen ad; displays are counted under boxShowCount
            // with the same first-five rule.
            rareBoxDialog.setCallback(new CloseCallback() {
                @Override
                public void close() {
                    // 加载全屏广告
                    openBoxFullScreen();
                }
            });
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (showCount <= 4) {
                showCount = showCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", showCount).send();
                MMKV.defaultMMKV().encode("boxShowCount", showCount);
            }
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    /**
     * desc:访问打开宝箱全屏广告
     */
    private void openBoxFullScreen() {
        // Without an ad plugin nothing further happens here, so recognition never starts. With a
        // plugin, recognition begins on the ad response whether or not the ad succeeded.
        if (AdManager.getAdPlugin() != null) {
            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setPrimaryId("openbox_fullscreen");
            AdManager.getAdPlugin().loadFullscreenVideo(builder, new AdVideoListener.VideoListener() {

                @Override
                public void onResponse(boolean isSuccess, String errorMsg) {
                    showLoading();
                    ensureTokenThenRecognize();
                }
            });
        }
    }

    /**
     * desc:先去获取token
     */
    private void ensureTokenThenRecognize() {
        // When the token has expired it is fetched first and recognition runs from the success
        // callback; on error only the loading dialog is hidden.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new ResultCallback2() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * desc:隐藏loading弹窗
     */
    private void hideLoading() {
        // Dismisses only when the dialog is attached, so calling it when no loading dialog is open
        // does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadAd(String adId) {
        // Fire-and-forget: an empty id is skipped, and the ad response is ignored.
        if (AdManager.getAdPlugin() != null && !StringUtils.isEmpty(adId)) {
            AdSlotBuilder builder = new AdSlotBuilder(this, adId);
            AdManager.getAdPlugin().loadInteraction(builder, new AdVideoListener.InteractionListener() {
                @Override
                public void onResponse(boolean isSuccess) {
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further tip toggles, then tears down both animators so the scale loop's delayed
        // restart finds no animator.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        cancelScaleAnimation();
        cancelTipAnimation();
    }

    @Override
    public void onPause() {
        // The preview stops before super.onPause and restarts after super.onResume, so it runs
        // only while the screen is in the foreground.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns a uniform value in [min, max) rounded to two decimals, so rounding can return max
     * itself. For example, min 0.6, max 1.0 and a draw of 0.123 give 0.6492, returned as 0.65,
     * while a draw of 0.999 gives 0.9996, which rounds to 1.0.
     */
    private double randomInRange(double min, double max) {
        Random random = new Random();
        return Math.round((min + random.nextDouble() * (max - min)) * 100.0) / 100.0;
    }


}
