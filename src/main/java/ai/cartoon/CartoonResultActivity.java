/*
 * Shows a chosen photo, turns it into a cartoon through a signed remote image API, and opens a
 * result page with both file paths once the returned image is saved. The change button may first
 * show a reward ad. It then calls uploadImage, which reads and base64-encodes the file off the
 * main thread. signV3Request obtains signed headers, submitCartoonTask sends the body, and
 * saveAndShowResult decodes and stores the reply before moving on. The loading dialog opens when
 * the upload starts and is closed in the error and result callbacks. The fields adRequested and
 * fromHistory decide what the back button does.
 */
package ai.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

import app.ui.base.BaseActivity2;
import com.identify.main.R;
import api.model.HeaderInfo;
import api.model.ImageResult;
import app.exception.ApiException;
import app.module.identify.ui.page.activity.ScanResultActivity;
import app.ui.loading.LoadingDialog;
import app.pub.identify.ui.widget.RoundImageView;

import ads.config.AdSlotBuilder;

import app.annotation.NullableAnnotation;

import callback.SizeCalculator;

import net.AdManager;
import net.ApiCallbacks;

import app.counting.IdentifyManager;
import app.counting.SignedRequester;

import callbacks.ResultListener;

import request.RequestConfig;

import app.util2.AppToast;

import ads.listener.AdVideoListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonResultActivity extends BaseActivity2 {

    private LoadingDialog loadingDialog;

    /**
     * Holds the layout constraints cloned in initViews, where the back button's top margin is
     * changed.
     */
    private ConstraintSet constraintSet;

    private ImageView backView;
    private RoundImageView contentView;
    private TextView changeText;
    private ConstraintLayout rootLayout;


    private String filePath;//原图文件路径
    private Bitmap originalBitmap;//原图

    /**
     * Read from the "isFromHistory" extra. When true, closing the page skips opening the cartoon
     * feature page.
     */
    private boolean fromHistory;
    /**
     * Set whenever the change button is pressed while ads are enabled. After that, back closes the
     * page directly instead of showing a fullscreen ad.
     */
    private boolean adRequested = false; // 标记是否已请求广告
    /**
     * Starts at 1 and grows by one after each reward ad that fails the progress check. Once it
     * exceeds 2, that is after two failures, a completed ad uploads without any check.
     */
    private int retryCount = 1; // 重试次数计数器

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // Without extras, filePath stays null and fromHistory false, so no image is shown and
        // closing opens the cartoon feature page.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            fromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }

        initViews();

        bindClickListeners();

        // Also starts the button animation, which runs even when no image could be loaded.
        loadOriginalImage();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeText, this::onChangeClick);
    }

    /**
     * 广告回调，结束当前页面
     * @param valid 广告是否有效
     * @param msg 回调消息
     */
    public void onAdCallback(boolean valid, String msg) {
        finishAfterAd(valid, msg);
    }

    private void finishAfterAd(boolean valid, String valueCallback) {
        finishWithAd();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.iv_content);
        changeText = findViewById(R.id.tv_change);
        rootLayout = findViewById(R.id.cl_parent);

        //动态调整margin
        constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints first. Applying an empty set would wipe
        // out every other constraint in the layout.
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
    }


    private void startChangeAnimation() {
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        changeText.startAnimation(rotateAnim);
        // getAnimation() returns the animation just started, so the listener is attached to
        // rotateAnim.
        changeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // The handler is created lazily on the first animation end and then reused.
                if (handler == null) {
                    handler = new Handler();
                }

                //延时1秒
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarts the same animation after a one-second pause, so the button
                        // animates in an endless loop.
                        changeText.startAnimation(animation);
                    }
                }, 1000);
            }
        });

    }


    private void loadOriginalImage() {
        if (!StringUtils.isEmpty(filePath)) {
            // getBitmap returns null for a file that cannot be decoded. Rotation and display are
            // then skipped, and the view keeps its layout image.
            originalBitmap = ImageUtils.getBitmap(filePath);

            //检测文件的角度,根据文件角度旋转
            int angle = ImageUtils.getRotateDegree(filePath);
            if (angle != 0 && originalBitmap != null) {
                //旋转原图
                originalBitmap = ImageUtils.rotate(originalBitmap, angle, originalBitmap.getWidth() / 2,
                        originalBitmap.getHeight() / 2);
            }

            if (originalBitmap != null) {
                contentView.setImageBitmap(originalBitmap);
            }
        }


        startChangeAnimation();

    }

    private void onChangeClick() {
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "动漫化")
                .params("animation_result_desc", "btnClick2")
                .send();


        // With ads enabled and ad slot 10 on, the reward ad is shown and the upload waits for its
        // callback. With ads enabled but the slot off, adRequested is still set and the upload
        // starts at once. With ads disabled, the upload starts directly.
        if (AdManager.getInstance() != null
                && AdManager.getInstance().isAdEnabled()) {
            // 标记已请求广告
            adRequested = true;
            // 广告开关开启时先展示激励广告
            if (IdentifyManager.getInstance().isAdOn(10)) {
                showRewardAd();
                return;
            }
        }
        //否则直接开始生成动漫化图片
        uploadImage();
    }


    private void onBackClick() {
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "动漫化")
                .params("animation_result_desc", "clickback2")
                .send();

        // 检查广告是否可用
        if (AdManager.getInstance() != null
                && AdManager.getInstance().isAdEnabled()) {
            // The first back press without a prior change request shows a fullscreen ad instead of
            // closing. Every other case closes the page.
            if (adRequested) {
                finishWithAd();
            } else {
                // 没有请求过广告，显示全屏广告
                showFullscreenAd();
            }
        } else {
            //如果广告不存在，则关闭当前页面
            finishWithAd();
        }
    }

    /**
     * 关闭当前页面
     */
    private void finishWithAd() {
        // 如果不是从历史记录进入，需要跳转到动漫化功能页
        if (!fromHistory) {
            // Starts the cartoon feature page before finishing, so the user lands there.
            openNextPage();
        }
        finish();
    }

    /**
     * 显示全屏广告
     */
    private void showFullscreenAd() {
        // Without an ad plugin nothing happens, and the page stays open. This method never
        // finishes the page itself.
        if (AdManager.getAdPlugin() != null) {
            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setPrimaryId("back_fullscreen");
            AdManager.getAdPlugin().loadFullscreenVideo(builder, new SizeCalculator(this));
        }
    }

    private void showRewardAd() {
        // onVideoShow stores the reported value in videoUrl, and onResponse later parses it as a
        // number. Example: with retryCount 1 and a value of 9000, the upload starts. A value of
        // 500 opens ScanResultActivity and raises retryCount to 2. Another failure raises it to 3,
        // and the next completed ad uploads without checking. Playback that is not complete does
        // nothing.
        IdentifyManager.getInstance().showAdThenIdentify(10, this, new AdVideoListener.VideoListener() {
            public String videoUrl;

            @Override
            public void onResponse(boolean isComplete, String msg) {
                // 根据播放进度判断是否可以继续
                if (isComplete) {
                    if (retryCount > 2) {
                        uploadImage();
                    } else {
                        // 检查广告进度，足够进度才放行
                        if (!StringUtils.isEmpty(videoUrl)) {
                            try {
                                float progress = Float.parseFloat(videoUrl);
                                if (progress >= 8000) {
                                    // 广告播放进度足够，可以继续发起请求
                                    uploadImage();
                                } else {
                                    //回到老页面
                                    openMainPage();
                                    retryCount++;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //回到老页面
                            openMainPage();
                            retryCount++;
                        }
                    }
                }
            }

            @Override
            public void onVideoShow(String url) {
                this.videoUrl = url;
            }
        });
    }

    private void openMainPage() {
        // This page is not finished, so it stays beneath ScanResultActivity in the back stack.
        Intent intent = new Intent(this, ScanResultActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void openNextPage() {
        Intent intent = new Intent(this, AiCartoonActivity.class);
        startActivity(intent);
    }

    private void showLoading() {
        // A single dialog is reused. The isAdded check stops it being shown twice, and the
        // isDestroyed check avoids showing it through a fragment manager that is already
        // destroyed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void uploadImage() {
        showLoading();
        // The file read and the encoding run on an IO thread. onSuccess is delivered back on the
        // main thread, where the dialog and the network call are handled.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (!StringUtils.isEmpty(filePath)) {
                    byte[] fileBytes = FileIOUtils.readFile2BytesByChannel(FileUtils.getFileByPath(filePath));
                    if (fileBytes == null) {
                        return null;
                    }
                    // Base64.DEFAULT wraps lines with newlines. JSONObject escapes them inside the
                    // "Image" string.
                    byte[] bytes = Base64.encode(fileBytes, Base64.DEFAULT);
                    String imageBody = new String(bytes);

                    final JSONObject params = new JSONObject();
                    params.put("Image", imageBody);
                    params.put("RspImgType", "base64");
                    return params.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String base64) {
                // Despite its name, the parameter holds the JSON request body. It is null only
                // when filePath is empty or the file cannot be read, and then the loading dialog
                // is closed.
                if (!StringUtils.isEmpty(base64)) {
                    String timestampString = TimeUtils.getNowString();

                    // Requests signed headers for the same JSON body. The timestamp passed in is
                    // the current time as a formatted string.
                    SignedRequester.getInstance().signV3Request(
                            "ft", "ft.tencentcloudapi.com", "ap-guangzhou", "FaceCartoonPic",
                            "2020-03-04", timestampString, base64, new ApiCallbacks.ApiCallback<HeaderInfo>() {
                                @Override
                                public Class getClazz() {
                                    return HeaderInfo.class;
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    dismissLoading();
                                    if (!StringUtils.isEmpty(errorMsg)) {
                                        AppToast.showShortToast(errorMsg);
                                    }
                                }

                                @Override
                                public void onSuccess(HeaderInfo headerInfo) {
                                    if (headerInfo != null) {
                                        // The headers and the identical body are then sent
                                        // together, since the signature covers this exact body.
                                        submitCartoonTask(headerInfo, base64);
                                    }

                                }
                            });

                } else {
                    dismissLoading();
                }
            }
        });
    }

    private void submitCartoonTask(HeaderInfo headerInfo, String base64) {
        SignedRequester requestManager = SignedRequester.getInstance();
        RequestConfig parser = new RequestConfig();

        requestManager.executeSignedRequest(headerInfo, base64, parser, new ResultListener<ImageResult>() {
            @Override
            public void onError(ApiException error) {
                if (error != null) {
                    // Shows the error code and message together in a toast.
                    AppToast.showShortToast("code:" + error.getError_code() + ",message:" + error.getMessage());
                }

                dismissLoading();
            }

            @Override
            public void onResult(ImageResult imageResult) {
                dismissLoading();

                // This local holds the returned cartoon image, not the request body passed to
                // submitCartoonTask. When it is empty, only the dialog is closed.
                String base64 = null;
                if (imageResult != null) {
                    base64 = imageResult.getResultImage();
                }

                if (!StringUtils.isEmpty(base64)) {
                    //保存结果并且跳转到新页面
                    saveAndShowResult(base64);
                }
            }
        });
    }

    private void saveAndShowResult(String base64) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // Decodes the returned image on an IO thread. The current time in milliseconds
                // gives each saved JPEG its own name under tmpImg in the app's files directory.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bitmap = ImageUtils.getBitmap(bytes, 0);
                if (bitmap != null) {
                    String resultPhotoPath = getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    boolean saveSuccess = ImageUtils.save(bitmap, resultPhotoPath, Bitmap.CompressFormat.JPEG);
                    if (saveSuccess) {
                        return resultPhotoPath;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }

            }

            @Override
            public void onSuccess(String result) {
                // On a saved path, opens the result page with the original and cartoon paths and
                // finishes this page. A null path, from an undecodable image or a failed save,
                // only shows a failure toast.
                if (!StringUtils.isEmpty(result)) {
                    Intent intent = new Intent(CartoonResultActivity.this, AiCartoonResultActivity.class);
                    intent.putExtra("originalFilePath", filePath);
                    intent.putExtra("cartoonFilePath", result);
                    startActivity(intent);
                    finish();
                } else {
                    AppToast.showShortToast("转换失败");
                }
            }
        });
    }


}
