/*
 * Activity shown as a dialog that asks for camera access before an identify feature starts.
 * initViews reads IDENTIFY_TYPE from the intent and finishes at once when it is absent; otherwise
 * the bottom text runs requestCameraPermission through PermissionUtils. A grant goes straight to
 * proceedAfterPermission, which picks the feature by identifyType. A permanent denial may detour
 * through the permission settings screen under request code 30001, and onActivityResult rechecks
 * the grant on return. Every branch ends by finishing this activity.
 */
package app.scanner.identify.ui.identify.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.ui.base.BaseActivity2;
import app.scanner.identify.R;
import app.scan.result.ScanResultActivity;
import app.citysearch.TemperatureMeasureActivity;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;
import app.counting.PermissionSettings;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能入口：拍照权限弹窗
 */
public class CameraPermissionDialog extends BaseActivity2 {

    private ImageView closeIcon;//关闭弹层
    private TextView operationText;//底部按钮的文本
    /**
     * Captured just before the request; true means the system would show a rationale, that is, the
     * user had refused once without choosing never ask again. onDenied reads it after the system
     * prompt.
     */
    private boolean neverAskAgain = false;//shouldShowRequestPermissionRationale 的结果
    /**
     * -1 marks a missing extra; initViews closes the dialog on it, so proceedAfterPermission never
     * sees -1.
     */
    private int identifyType = -1;//识别类型，由intent传入

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_permission_tip;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }

        //初始化
        findViews();
        //绑定点击事件
        bindClicks();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * 初始化View
     */
    private void findViews() {
        closeIcon = findViewById(R.id.iv_close);
        operationText = findViewById(R.id.tv_operation);
    }

    /**
     * 绑定事件
     */
    private void bindClicks() {
        //关闭
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            onCloseClick();
        });

        //底部按钮的文字被点击
        QfqFunctionUtil.setClickEvent(operationText, () -> {
            requestCameraPermission();
        });
    }

    /**
     * 请求摄像头权限
     */
    private void requestCameraPermission() {
        // Must be read before request(), because the answer can change once the system prompt is
        // answered and onDenied needs the earlier state. Example: it is true, the user now picks
        // never ask again, so permissionsDeniedForever is non-empty but the flag is true and the
        // dialog just finishes.
        neverAskAgain = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ApiNonNull List<String> permissionsGranted) {
                // The feature is started before this activity finishes.
                proceedAfterGrant(CameraPermissionDialog.this);
                finish();
            }

            @Override
            public void onDenied(@NonNull @ApiNonNull List<String> permissionsDeniedForever, @NonNull @ApiNonNull List<String> permissionsDenied) {
                // Settings are opened only when some permission is denied forever and the flag
                // read before the request was false; a plain denial, or a permanent one made from
                // the rationale state, ends the flow.
                if (permissionsDeniedForever.size() > 0 && !isNeverAskAgain(CameraPermissionDialog.this)) {//被永久拒绝
                    //跳转权限设置页
                    PermissionSettings.getInstance().openPermissionSettings(CameraPermissionDialog.this, 30001);

                } else {
                    //退出流程
                    finish();
                }
            }
        }).request();

    }

    public static void proceedAfterGrant(CameraPermissionDialog dialog) {
        dialog.proceedAfterPermission();
    }

    /**
     * Dispatches on identifyType: 1, 7, 8, 11, 12 and 13 each open their own feature; any other
     * value, for example 2, goes to startIdentify with the type passed through unchanged.
     */
    private void proceedAfterPermission() {
        //权限通过，按识别类型进入对应功能
        if (identifyType == 1) {
            // Type 1 starts from the activity held by IdentifyManager rather than this one, which
            // finishes right after.
            IdentifyManager.getInstance().startIdentifyFlow(IdentifyManager.getInstance().getActivity(), identifyType);
        } else if (identifyType == 7) {
            IdentifyManager.getInstance().startRanging(this);
        } else if (identifyType == 8) {
            IdentifyManager.getInstance().startXRay(this);
        } else if (identifyType == 11) {
            Intent intent = new Intent(this, TemperatureMeasureActivity.class);
            startActivity(intent);
        } else if (identifyType == 12) {
            IdentifyManager.getInstance().openFeatureActivity(this);
        } else if (identifyType == 13) {
            Intent intent = new Intent(this, ScanResultActivity.class);
            startActivity(intent);
        } else {
            //拍照识别
            IdentifyManager.getInstance().startIdentify(this, identifyType);
        }
    }

    public static boolean isNeverAskAgain(CameraPermissionDialog dialog) {
        return dialog.neverAskAgain;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip is handled here; finish runs whether or not access was
        // granted there, so a refusal simply closes the dialog.
        if (requestCode == 30001) {//从授权跳转，回调到当前页面
            if(PermissionUtils.isGranted("CAMERA")) {
                //重启功能
                proceedAfterPermission();
            }
            finish();
        }
    }
}
