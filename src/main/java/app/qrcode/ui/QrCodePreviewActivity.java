/*
 * Shows a generated QR image with its optional text and saves both together into the photo album.
 * The bitmap arrives through CacheManager under "qrCodeImg" and the text through the "content"
 * Intent extra, both read once in initViews(Bundle). Saving first needs the storage or
 * media-images permission. If that permission is denied for good, system settings open with
 * request code 3000, and onActivityResult saves once the user returns with permission granted.
 */
package app.qrcode.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.counting.PermissionSettings;
import app.identify.R;
import app.ui.base.BaseActivity2;
import net.CacheManager;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码预览和保存页
 */
public class QrCodePreviewActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView saveButton;
    private ImageView qrCodeImage;
    private TextView contentText;
    private LinearLayout contentLayout;

    private Bitmap qrBitmap;
    private String content;
    /**
     * Set only after a successful save; while true, further clicks show the already-saved toast
     * instead of writing another copy.
     */
    private boolean saved = false;

    // 申请权限前是否应展示权限说明
    private boolean rationaleShown;

    /**
     * 保存二维码图片到相册
     */
    private void saveImage() {
        // Renders the whole contentLayout, so the saved picture includes the text label as well as
        // the code.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        // If rendering yields null, nothing is saved and no toast appears.
        if (bitmap != null) {
            // save2Album writes a JPEG into the album folder "scan" and returns the written file,
            // or null on failure.
            if (ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG) != null) {
                saved = true;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    /**
     * 点击保存事件
     */
    private void onSaveClick() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 请求存储权限，已授权则直接保存，否则发起权限申请
     */
    private void requestStoragePermission() {
        String[] permissions;
        // API 33 and above ask for READ_MEDIA_IMAGES; older versions ask for the library's STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Captured before the request. Worked case: a permission already denied for good gives
            // false here, so the system dialog is skipped, onDenied lists it as denied forever,
            // and settings open. If it was true and the user now picks "don't ask again", settings
            // stay closed on this click.
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // A null or empty permission list makes the click do nothing.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImage();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ApiNonNull List<String> permissionsGranted) {
                                saveImage();
                            }

                            @Override
                            public void onDenied(@NonNull @ApiNonNull List<String> permissionsDeniedForever, @NonNull @ApiNonNull List<String> permissionsDenied) {
                                if (permissionsDeniedForever.size() > 0) {
                                    if (!rationaleShown) {
                                        // The request code 3000 is matched in onActivityResult to
                                        // retry the save.
                                        PermissionSettings.getInstance().openPermissionSettings(QrCodePreviewActivity.this, 3000);
                                    }
                                }
                            }
                        })
                        .request();
            }
        }
    }

    /**
     * 点击返回事件
     */
    private void onBackClick() {
        finish();
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            // A missing extra leaves content null, which showContent turns into an empty label.
            content = getIntent().getStringExtra("content");
        }

        Object cacheObj = CacheManager.getInstance().get("qrCodeImg");
        // Removed right after reading, so the bitmap is handed over once and not kept by the
        // cache.
        CacheManager.getInstance().remove("qrCodeImg");
        if (cacheObj instanceof Bitmap) {
            qrBitmap = (Bitmap) cacheObj;
        }
        initViews();
        setListeners();

        // showContent must follow initViews because it writes to the bound views.
        showContent();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        contentText = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClick());
    }

    private void showContent() {
        if (qrBitmap != null) {
            // Without a cached bitmap, the image view keeps whatever the layout defines.
            qrCodeImage.setImageBitmap(qrBitmap);
        }
        if (StringUtils.isEmpty(content)) {
            contentText.setText("");
        } else {
            contentText.setText(content);
        }
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the settings screen opened in onDenied is handled; if permission is
        // now granted the image is saved, otherwise nothing happens and no toast appears.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (isGranted) {
                    saveImage();
                }
            } else {
                boolean isGranted = PermissionUtils.isGranted("STORAGE");
                if (isGranted) {
                    saveImage();
                }
            }
        }
    }
}
