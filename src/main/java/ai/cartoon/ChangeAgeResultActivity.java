/*
 * Displays the result of an age change: the local source photo and a remotely loaded result image,
 * with press-and-hold on the contrast area showing the source instead. Save asks for media or
 * storage permission and then downloads the result bitmap on an IO thread and writes it to the
 * album. The save can start right away, from the permission callback, or when the user returns
 * from system settings with request code 3000. The saving and saved flags block concurrent or
 * repeated saves. "Again" logs a statistic and returns to AgeSelectActivity, and its pulsing
 * animation runs until onDestroy cancels it.
 */
package ai.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import java.io.File;
import java.util.List;

import app.ui.base.BaseActivity2;
import app.scan.module.R;
import app.module.identify.ui.page.activity.SaveSuccessActivity;
import app.pub.identify.ui.widget.RoundImageView;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import options.ImageOptions;

import app.loader.ImageLoader;

import app.counting.PermissionSettings;

import transform.RoundedCorners;

import net.ImageDownloader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ChangeAgeResultActivity extends BaseActivity2 {

    /**
     * Read from the "resultImgUrl" extra; when absent, saveImage shows a toast instead of
     * downloading.
     */
    private String resultImageUrl ;
    private String sourceFilePath ;
    private RelativeLayout topLayout ;
    private ImageView backImage ;
    private TextView saveText ;
    private RoundImageView contentImage ;
    private RoundImageView resultImage ;
    private LinearLayout contrastLayout ;
    private TextView againText ;

    /**
     * Captured before the permission request; onDenied reads it to decide whether to open system
     * settings.
     */
    private boolean showRationale ;
    /**
     * Set only after a file was actually written; later taps show the "saved" toast instead of
     * saving again.
     */
    private boolean saved = false ;

    /**
     * True while a download-and-save task is in flight; cleared on both success and failure.
     */
    private boolean saving = false ;

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Extras are read before setupResultViews, which depends on both paths.
        if (getIntent() != null) {
            sourceFilePath = getIntent().getStringExtra("sourceFilePath");
            resultImageUrl = getIntent().getStringExtra("resultImgUrl");
        }

        //绑定控件
        bindViews() ;
        //添加监听
        setListeners() ;

        setupResultViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_change_age_result ;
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 matches the code passed to openPermissionSettings. On return, the save runs only if
        // the permission is now granted; otherwise nothing happens.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveImage();
                }
            }
        }
    }

    private void setupResultViews() {
        // The cast requires topLayout's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams() ;
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        topLayout.setLayoutParams(layoutParams);
        if (!StringUtils.isEmpty(sourceFilePath)) {
            // If decoding returns null, the content image keeps whatever the layout gives it.
            Bitmap sourceBitmap = ImageUtils.getBitmap(sourceFilePath) ;
            if (sourceBitmap != null) {
                contentImage.setImageBitmap(sourceBitmap);
            }
        }

        if (!StringUtils.isEmpty(resultImageUrl)) {
            float cornerRadius = 10f ;
            // Converts 10dp to pixels for the corner radius of the loaded result.
            ImageOptions options = new ImageOptions().withTransformation(new RoundedCorners(SizeUtils.dp2px(cornerRadius))) ;
            ImageLoader.with(this)
                    .asBitmap()
                    .load(resultImageUrl)
                    .apply(options)
                    .into(resultImage);
        }

        startAgainAnimation();
    }


    private void bindViews() {
        topLayout = findViewById(R.id.rl_top) ;
        backImage = findViewById(R.id.iv_back) ;
        saveText = findViewById(R.id.tv_save) ;
        contentImage = findViewById(R.id.iv_content) ;
        resultImage = findViewById(R.id.iv_result) ;
        contrastLayout = findViewById(R.id.ll_contrast);
        againText = findViewById(R.id.tv_again);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> {
            onBackClicked();
        });

        QfqFunctionUtil.setClickEvent(saveText, () -> {
            checkStoragePermission();
        });

        QfqFunctionUtil.setClickEvent(againText, () -> {
            onContinueClicked();
        });
        // onDown shows the source and hides the result, and onStop swaps them back, so the
        // original is visible only while the area is pressed.
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View v, int visibleWidth, int visibleHeight, MotionEvent event) {
                contentImage.setVisibility(View.VISIBLE);
                resultImage.setVisibility(View.INVISIBLE);
                return true;
            }

            @Override
            public boolean onMove(View v, int direction, int visibleWidth, int visibleHeight, int beforeX, int beforeY, int afterX, int afterY, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View v, int direction, int visibleWidth, int visibleHeight, int beforeX, int beforeY, int afterX, int afterY, MotionEvent event) {
                contentImage.setVisibility(View.INVISIBLE);
                resultImage.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    private void onBackClicked() {
        finish() ;
    }

    private void startAgainAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // Each 500 ms pass plays forward and then in reverse, repeating without end until
        // onDestroy cancels it.
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        againText.startAnimation(animation);
    }

    private void onContinueClicked() {
        // Logs a "continue" usage event before leaving.
        QfqStatistics.create("scan_use_function").params("use_function_category", "人脸变换").params("photograph_function_desc", "continue").send();
        Intent intent = new Intent(this, AgeSelectActivity.class);
        startActivity(intent);
        // Finishing means pressing back from the selection screen does not return to this old
        // result.
        finish();
    }

    private void checkStoragePermission() {
        String[] permissions;
        // Reset on every call so a value from an earlier attempt is never reused.
        showRationale = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = (new String[]{"android.permission.READ_MEDIA_IMAGES"});
            // Evaluated before requesting. If the user then denies forever and this was false,
            // onDenied opens settings; if it was true, a forever-denial does nothing.
            this.showRationale = this.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            this.showRationale = this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        // A null or empty permission array makes the tap do nothing.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                this.saveImage();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ApiNonNull List<String> granted) {
                                saveImage();
                            }

                            @Override
                            public void onDenied(@NonNull @ApiNonNull List<String> deniedForever, @NonNull @ApiNonNull List<String> denied) {
                                if (deniedForever.size() > 0 && !showRationale) {
                                    PermissionSettings.getInstance().openPermissionSettings(ChangeAgeResultActivity.this, 3000) ;
                                }
                            }
                        })
                        .request();
            }
        }
    }

    private void saveImage() {
        // A second tap during a download returns at once; after a successful save, the toast
        // replaces another download.
        if (saving) {
            return ;
        }
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved)) ;
            return ;
        }
        if (!StringUtils.isEmpty(resultImageUrl)) {
            saving = true ;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws  Throwable{
                    Bitmap bitmap = ImageDownloader.downloadBitmap(resultImageUrl);
                    // A failed download yields null, which onSuccess turns into the save-failed
                    // toast.
                    return bitmap != null ? ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG) : null;
                }

                @Override
                public void onSuccess(File result) {
                    if (result != null) {
                        saved = true ;
                        //保存成功
                        Intent intent = new Intent(ChangeAgeResultActivity.this, SaveSuccessActivity.class) ;
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail)) ;
                    }
                    saving = false ;
                }

                @Override
                public void onFail(Throwable t) {
                    // Clearing the flag lets the user retry; no toast is shown on this path.
                    super.onFail(t);
                    saving = false ;
                }
            });
        } else {
            // No task was started, so the flag is simply kept false while the missing-path toast
            // is shown.
            saving = false ;
            ToastUtils.showShort("图片路径不存在");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (againText != null) {
            // Cancels the infinite pulse started in startAgainAnimation.
            if (againText.getAnimation() != null) {
                againText.getAnimation().cancel();
            }
        }

    }
}
