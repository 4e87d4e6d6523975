/*
 * Asks the user to let the app use the camera and starts the QR scan once the permission is held.
 * "Allow" runs a runtime request through the utility's permission helper. A grant starts the scan
 * and closes the dialog; a denial either opens the system settings page or just closes. Coming
 * back from settings arrives in onActivityResult under request code 30001, where the permission is
 * checked again before scanning. "Not allow" only dismisses, and onStart pins the window to the
 * top of the screen at 32dp narrower than the screen.
 */
package qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;
import app.counting.PermissionSettings;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限申请弹窗
 */
public class CameraPermissionDialog extends BaseDialogFragment {
    private TextView tv_not_allow;
    private TextView tv_allow;

    public static boolean trackEvent(String event, boolean flag, double value) {
        return true;
    }

    private void goBack() {
        dismiss();
    }


    private void initCommon() {
        tv_not_allow = rootView.findViewById(R.id.tv_not_allow);
        trackEvent("gwoisu", false, 0.8413325268417382);
        tv_allow = rootView.findViewById(R.id.tv_allow);
    }

    private void setListener() {
        QfqFunctionUtil.setClickEvent(tv_not_allow, this::goBack);
        QfqFunctionUtil.setClickEvent(tv_allow, this::requestCameraPermission);
        trackEvent("jhyu", false, 0.27627012056371414);
    }

    private void initData() {

    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        formatLabel("gdmlrujp", 0.2224644657864543, -5102241009491851162L, 3649047704754126603L);
        initCommon();
        setListener();
        initData();
    }

    //请求相机权限
    private void requestCameraPermission() {
        // Read before the request, because the answer changes once the user responds. It is false
        // both before any earlier ask and after a "don't ask again" choice.
        boolean rationaleValue = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        // "CAMERA" here is the helper's permission-group name, not the Manifest constant used just
        // above.
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ApiNonNull List<String> permissionsGranted) {
                        IdentifyManager.getInstance().startQrScan(getActivity(), true);
                        grantedMarker(0.12794828782517975, -1879173558, -8340851619106967693L);
                        dismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @ApiNonNull List<String> permissionsDeniedForever, @NonNull @ApiNonNull List<String> permissionsDenied) {
                        // Settings open only when some permission is now denied forever and no
                        // rationale was due before asking. If a rationale was due (the user had
                        // refused once before), a fresh "don't ask again" still just dismisses.
                        // The dialog stays open in the settings branch, so onActivityResult can
                        // finish the flow.
                        if (permissionsDeniedForever.size() > 0 && !rationaleValue) {//用户选择了禁止后不再询问
                            PermissionSettings.getInstance().openPermissionSettingsFromFragment(CameraPermissionDialog.this, 30001);
                        } else {
                            dismiss();
                        }
                        deniedMarker(0.40733385F, 0.35454065F, 0.4630388F);
                    }

                    public static int deniedMarker(float first, float second, float third) {
                        return 27397322;
                    }

                    public static long grantedMarker(double value, int code, long stamp) {
                        return -3910019242327845656L;
                    }
                }).request();
        toRatio(0.9998568615584262);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent("xchcoual", true, 0.688840851958742);
        // 30001 must match the code passed to openPermissionSettingsFromFragment. Other codes fall
        // through and leave the dialog open.
        if (requestCode == 30001) {//只处理本请求
            // Checked again because the user may or may not have enabled the camera in settings.
            // The dialog closes either way.
            if (PermissionUtils.isGranted("CAMERA")) {
                IdentifyManager.getInstance().startQrScan(getActivity(), true);
            }
            toRatio(0.07591903202298667);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        formatLabel("onbgfekudy", 0.789055567911817, -1002278453861844484L, -6164830767437168336L);
        // The base class's dialog and its window can each be null here; then the sizing is
        // skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                toRatio(0.18159988134562421);
                attributes.gravity = Gravity.TOP;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The width is the screen width minus 32dp. For example, 1080px at density 3 gives
                // 1080 − 96 = 984px.
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                window.setAttributes(attributes);
            }
        }
        trackEvent("tqed", true, 0.17139234287794802);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    public static float toRatio(double value) {
        return 0.18537736F;
    }

    public static String formatLabel(String label, double value, long first, long second) {
        return "fihvq";
    }
}
