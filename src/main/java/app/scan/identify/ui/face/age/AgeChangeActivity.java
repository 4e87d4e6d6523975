/*
 * Turns one photo into an age-changed picture. The user picks or shoots an image, which
 * onActivityResult stores in selectedFile and previews with a pulsing start button. Tapping that
 * button may first play a rewarded video, then runs a chain of asynchronous steps: compress into
 * an internal folder, build a base64 JSON body on an IO thread, sign that body, and send the
 * signed request. Each step calls the next only from its own success callback. Failures along the
 * way dismiss the shared loading dialog, and every failure except the picture-build step also
 * shows a toast.
 */
package app.scan.identify.ui.face.age;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ai.cartoon.ChangeAgeResultActivity;
import app.ui.base.BaseActivity2;
import app.scan.identify.R;
import api.model.AgeBean;
import api.model.HeaderInfo;
import api.model.ImageResult;
import app.exception.ApiException;
import app.identify.dialog.SelectPicDialog;
import app.ui.loading.ScanLoadingDialog;
import app.pub.identify.ui.widget.RoundImageView;

import app.annotation.NullableAnnotation;

import request.RequestConfig;

import app.counting.IdentifyManager;
import app.counting.ImagePicker;
import app.counting.SignedRequester;

import callbacks.ResultListener;

import ads.listener.AdVideoCallbackAdapter;
import ads.listener.AdVideoListener;

import net.ImageCompressor;

import net.AdManager;
import net.ApiCallbacks;
import callback.JsonCallbackHelper;

import app.util2.AppToast;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen that takes one photo, compresses it, base64-encodes it into a JSON body, signs that body
 * and sends it for an age change. On a result URL it opens ChangeAgeResultActivity and closes itself.
 */
public class AgeChangeActivity extends BaseActivity2 {


    private RoundImageView contentImage;
    private LinearLayout resultLayout;
    private TextView selectPicText;
    private boolean isPicking;
    private boolean adRequested;
    /**
     * Target age sent in the request body; it stays 20 unless the launching intent carries an
     * "age" long extra.
     */
    private long age = 20;
    private ImageView backButton;
    /**
     * Set only in onActivityResult, from the camera temp file or the gallery Uri. Read by
     * compressSelectedImage and by the success handler, which passes its path to the result
     * screen.
     */
    private File selectedFile;
    /**
     * Created lazily on first showLoading and then reused, so the show and dismiss calls all
     * target the same dialog instance.
     */
    private ScanLoadingDialog loadingDialog;
    private ImageView adIcon;
    /**
     * Built once on first tap and kept, so the listener is attached only a single time.
     */
    private SelectPicDialog selectPicDialog;
    private TextView resultText;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_pic;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            age = getIntent().getLongExtra("age", 20);
        }
        findViews();
        bindClickEvents();
        initAdVideo();
    }

    private void findViews() {
        selectPicText = findViewById(R.id.tv_select_pic);
        contentImage = findViewById(R.id.iv_content);
        backButton = findViewById(R.id.iv_back);
        resultLayout = findViewById(R.id.ll_result);
        adIcon = findViewById(R.id.iv_ad_icon);
        resultText = findViewById(R.id.tv_result);
        // shouldApplyStatusPadding returns false, so the back button is pushed below the status
        // bar by hand with a top margin equal to its height. The cast requires the button's parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(params);
    }
    private void initAdVideo(){
        // Slot 9 is the ad position this screen uses throughout, also in loadVideoAd and
        // showResultLayout.
        IdentifyManager.getInstance().showAd(9,this);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(selectPicText, () -> {
            onSelectPicClick();
        });
        QfqFunctionUtil.setClickEvent(resultLayout, () -> {
            onStartClick();
        });
    }

    /**
     * First link of the request chain; showLoading has already been called by the caller, so every
     * exit path here must end the loading state or hand off to uploadImage.
     */
    private void compressSelectedImage() {
        // Tapping start before any picture was chosen lands here: the loading dialog is closed and
        // nothing is sent.
        if (selectedFile == null) {
            dismissLoading();
            return;
        }
        // Compressed output goes to a tmpImg folder under the app's internal files directory,
        // created on first use.
        String outCompressPath = getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(outCompressPath)) {
            FileUtils.createOrExistsDir(outCompressPath);
        }
        ImageCompressor.compress(getApplicationContext(), selectedFile, outCompressPath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                // Only a non-null compressed file continues to uploadImage; the original
                // selectedFile is left untouched and is what the result screen later shows as the
                // source.
                if (file != null) {
                    uploadImage(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                AppToast.showShortToast("图片压缩失败");
            }
        }, null);
    }

    /**
     * Reads the compressed file on an IO thread, since base64-encoding a full photo is too slow
     * for the main thread. onSuccess hands the finished JSON string to the signing step.
     */
    private void uploadImage(final File file) {
        if (file == null) {
            return;
        }
        // 启动异步线程执行文件操作
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // 子线程异步执行文件的读取, 并转成String
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                // Base64.DEFAULT wraps lines in its output. The encoded bytes are ASCII, so
                // building a String with the default charset keeps them intact.
                byte[] encodeBytes = Base64.encode(bytes, Base64.DEFAULT);
                String base64File = new String(encodeBytes);
                // For age 20 the body becomes
                // {"Image":"<base64>","AgeInfos":[{"Age":20}],"RspImgType":"url"}, with AgeInfos
                // always holding exactly one entry.
                AgeBean ageBeanBean = new AgeBean();
                ageBeanBean.setAge(age);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Image", base64File);
                    AgeBean[] ageBeanBeans = new AgeBean[1];
                    ageBeanBeans[0] = ageBeanBean;
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < ageBeanBeans.length; i++) {
                        JSONObject _jsonObject = new JSONObject();
                        _jsonObject.put("Age", ageBeanBeans[i].getAge());
                        jsonArray.put(_jsonObject);
                    }
                    jsonObject.put("AgeInfos", jsonArray);
                    // Asking for a URL response is what lets onResult read getResultUrl instead of
                    // image data.
                    jsonObject.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a JSON error the object built so far is still returned, so the chain
                    // continues with whatever keys were set before the failure.
                    return jsonObject.toString();
                }
                return jsonObject.toString();

            }


            @Override
            public void onSuccess(String result) {
                sendChangeAgeRequest(result);
            }

            @Override
            public void onFail(Throwable t) {
                // A read failure only closes the loading dialog; no toast is shown.
                super.onFail(t);
                dismissLoading();
            }
        });
    }

    /**
     * Final step of the chain: receives the signed headers and the same body string that was
     * signed.
     */
    private void requestAgeChange(HeaderInfo headerInfo, String body) {
        RequestConfig parser = new RequestConfig();
        SignedRequester.getInstance().executeSignedRequest(headerInfo,
                body,
                parser,
                new ResultListener<ImageResult>() {
                    @Override
                    public void onResult(ImageResult result) {
                        dismissLoading();
                        // A null result or an empty URL just closes the loading dialog and leaves
                        // the user on this screen with the picture still selected.
                        if (result != null) {
                            if (!StringUtils.isEmpty(result.getResultUrl())) {
                                String imageUrl = "imageUrl" + result.getResultImage();
                                // The result screen receives the uncompressed source path and the
                                // returned URL. This screen finishes after launching it, so going
                                // back from the result does not return here.
                                if (selectedFile != null) {
                                    Intent intent = new Intent(AgeChangeActivity.this, ChangeAgeResultActivity.class);
                                    intent.putExtra("sourceFilePath", selectedFile.getAbsolutePath());
                                    intent.putExtra("resultImgUrl", result.getResultUrl());
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        dismissLoading();
                        if (error != null) {
                            String errorMsg = "code:" + error.getError_code() + ",message:" + error.getMessage();
                            // Errors are shown as "code:<error code>,message:<message>".
                            AppToast.showShortToast("code:" + error.getError_code() + ",message:" + error.getMessage());
                        }

                    }
                });
    }

    /**
     * Signs the body with fixed service, host, region, action and API version values plus the
     * current time string. The exact string signed here is what requestAgeChange sends, so any
     * change to the body must happen before this call.
     */
    private void sendChangeAgeRequest(String body) {
        String nowTimeString = TimeUtils.getNowString();
        SignedRequester.getInstance().signV3Request("ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                nowTimeString,
                body,
                new ApiCallbacks.ApiCallback<HeaderInfo>(){

            @Override
            public void onSuccess(HeaderInfo headerInfo) {
                // Only a non-null header set moves on to the network request.
                if (headerInfo != null) {
                    //再调转方法
                    requestAgeChange(headerInfo, body);
                }


            }

            @Override
            public void onError(String message) {
                dismissLoading();
                if (!StringUtils.isEmpty(message)) {
                    AppToast.showShortToast(message);
                }
            }

            @Override
            public Class<HeaderInfo> getClazz() {
                return HeaderInfo.class;
            }

            @Override
            public void onExtResponse(JSONObject object) {
                JsonCallbackHelper.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean finished) {
                JsonCallbackHelper.onFinish(this, finished);
            }
        });
    }

    /**
     * With ads enabled the work starts only from the video callback. adRequested blocks repeat
     * taps from opening a second ad until onResponse clears it. With ads off, loading and
     * compression start immediately.
     */
    private void onStartClick() {

        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            if (adRequested) {
                return;
            }
            adRequested = true;
            loadVideoAd();
        } else {
            showLoading();
            compressSelectedImage();
        }
    }

    private void onSelectPicClick() {
        // Logs a statistics event before the chooser opens.
        QfqStatistics.create("scan_use_function").params("use_function_category", "人脸变换").params("photograph_function_desc", "choosepic").send();
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
            selectPicDialog.setListener(new SelectPicDialog.OnSelectPicListener() {
                @Override
                public void onSelected(int type) {
                    // Type 1 opens the camera and type 2 the gallery. Their results come back
                    // through onActivityResult as request codes 4001 and 4000.
                    if (type == 1) {
                        //拍照
                        ImagePicker.getInstance().takePhoto(AgeChangeActivity.this);
                    } else if (type == 2) {
                        //从相册选择
                        ImagePicker.getInstance().pickImage(AgeChangeActivity.this, null);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is still on
        // screen. Showing at those times would throw or attach the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    private void onBackClick() {
        QfqStatistics.create("scan_use_function").params("use_function_category", "人脸变换").params("photograph_function_desc", "clickback").send();
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingDialog(getResources().getString(R.string.pub_identify_being_generated));
        }
        // Same guards as the picture chooser: no show after the fragment manager is destroyed and
        // no second show while the dialog is added.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }


    private void dismissLoading() {
        // Safe to call from any failure path, including before the dialog was ever created.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadVideoAd() {
        // onResponse ignores its success flag. Compression starts whether the video finished,
        // failed or was closed, and adRequested is reset first so a later tap can show another ad.
        IdentifyManager.getInstance().showAdThenIdentify(9, AgeChangeActivity.this, new AdVideoListener.VideoListener() {
            @Override
            public void onResponse(boolean success, String data) {
                adRequested = false;
                showLoading();
                compressSelectedImage();
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoCallbackAdapter.onVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String data) {
                AdVideoCallbackAdapter.onVideoShow(this, data);
            }

            @Override
            public void onVideoSkip() {
                AdVideoCallbackAdapter.onVideoSkip(this);
            }
        });
    }

    private void showResultLayout(boolean show) {
        if (show) {
            resultLayout.setVisibility(View.VISIBLE);
            // The ad icon and the video-specific label appear only when ads are enabled globally
            // and slot 9 is on; otherwise the plain label is shown.
            if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled() && IdentifyManager.getInstance().isAdOn(9)) {
                adIcon.setVisibility(View.VISIBLE);
                resultText.setText(getResources().getString(R.string.pub_identify_change_age_result_for_video));
            } else {
                adIcon.setVisibility(View.GONE);
                resultText.setText(getResources().getString(R.string.pub_identify_change_age_result));
            }
        } else {
            resultLayout.setVisibility(View.GONE);
        }
    }

    private void playResultAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // Each scale pass lasts 500 ms and reverses forever, so the button keeps growing and
        // shrinking until onDestroy cancels it.
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        resultLayout.startAnimation(animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4001 is the camera return. The photo is read from the picker's temp file because this
        // path does not use the returned Intent.
        if (requestCode == 4001) {
            if (resultCode == Activity.RESULT_OK) {
                selectedFile = ImagePicker.getInstance().getTempFile();
                if (selectedFile != null) {
                    selectPicText.setVisibility(View.GONE);
                    showResultLayout(true);
                    playResultAnimation();
                    Bitmap bitmap = ImageUtils.getBitmap(selectedFile);
                    if (bitmap != null) {
                        int rotateDegree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                        // Camera images often carry an EXIF rotation. A 4000x3000 bitmap tagged 90
                        // degrees is rotated about (2000, 1500) so the preview appears upright.
                        if (rotateDegree != 0) {
                            Bitmap rotatedBitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                            contentImage.setImageBitmap(rotatedBitmap);
                        } else {
                            contentImage.setImageBitmap(bitmap);
                        }
                    }
                }
            }
        } else if (requestCode == 4000) {
            // 4000 is the gallery return. The picked Uri is turned into a File, which may be null
            // when the Uri has no file behind it.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri sourceUri = data.getData();
                    String imgPath = sourceUri.getPath();
                    File sourceFile = UriUtils.uri2File(sourceUri);
                    selectedFile = sourceFile;
                    if (selectedFile != null) {
                        String absolutePath = selectedFile.getAbsolutePath();
                        if (!StringUtils.isEmpty(absolutePath)) {
                        }
                        Bitmap bitmap = ImageUtils.getBitmap(selectedFile);
                        // Decoding or rotating a large gallery image can throw. The error is
                        // logged and the preview stays unset, but the start button is still shown
                        // below.
                        try {
                            if (bitmap != null) {
                                int rotateDegree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                                if (rotateDegree != 0) {
                                    Bitmap rotatedBitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                                    contentImage.setImageBitmap(rotatedBitmap);
                                } else {
                                    contentImage.setImageBitmap(bitmap);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Unlike the camera branch, the start button is revealed even when
                    // selectedFile is null. In that case tapping it reaches the empty-file exit in
                    // compressSelectedImage.
                    selectPicText.setVisibility(View.GONE);
                    showResultLayout(true);
                    playResultAnimation();
                }
            }
        } else if (requestCode == 30001) {
            // When this request code returns with camera permission granted, the camera is opened
            // directly.
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().startCamera(this);
            }
        } else if (requestCode == 3000) {
            // 读取图片的请求码
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the infinite pulse started by playResultAnimation when the screen is destroyed.
        if (resultLayout != null && resultLayout.getAnimation() != null) {
            resultLayout.getAnimation().cancel();
        }
    }
}
