/*
 * Explains why location access is needed and, when the user taps the settings button, walks them
 * through granting fine location permission and turning on GPS, then reports one boolean to an
 * OnResultListener and closes. A tap on either button also sends a statistics event. The flow may
 * leave the app twice: to the app's permission settings (request 5000) and to the system location
 * settings (request 2000). On return, onActivityResult checks the state again and closes with the
 * outcome. Every finishing path goes through dismissWithResult, and the listener hears true only
 * when the permission is held and the GPS provider is on.
 */
package app.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.main.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.PermissionSettings;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {

    /**
     * Receives true when the flow ends with permission granted and GPS on, and false when the user
     * cancels, refuses, or leaves location off.
     */
    public interface OnResultListener {
        void onResult(boolean openSettings);
    }

    private TextView cancelView;
    private TextView settingView;

    private OnResultListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
        updateStates();
    }

    private void bindViews() {
        cancelView = rootView.findViewById(R.id.tv_cancel);
        settingView = rootView.findViewById(R.id.tv_setting);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc","btnCancel").send();
            // Cancel reports false and closes without asking for any permission.
            dismissWithResult(false);
        });
        QfqFunctionUtil.setClickEvent(settingView, () -> {
            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc","btnSet").send();
            requestLocationPermission();
        });
    }

    private void requestLocationPermission() {
        // When the permission is already held, no system prompt is shown; the GPS state alone
        // decides between closing with true and opening the location settings.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isLocationEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request, since answering the prompt can change it. The app's
            // permission settings open only when the permission ends up permanently denied and no
            // rationale was due before this tap; any other denial closes with false.
            boolean showRationalePermission = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull @ApiNonNull List<String> permissionsDeniedForever, @NonNull @ApiNonNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0 && !showRationalePermission) {
                        // Denied permanently: only the app's settings page can grant it now
                        PermissionSettings.getInstance().openPermissionSettingsFromFragment(LocationPermissionDialog.this, 5000);
                    } else {
                        dismissWithResult(false);
                    }
                }

                @Override
                public void onGranted(@NonNull @ApiNonNull List<String> permissionsGranted) {
                    if (isLocationEnabled()) {
                        dismissWithResult(true);
                    } else {
                        openLocationSettings();
                    }
                }
            }).request();
        }
    }

    private void updateStates() {

    }

    /**
     * Notifies first, then dismisses; with no listener set, the dialog simply closes.
     */
    private void dismissWithResult(boolean result) {
        if (listener != null) {
            listener.onResult(result);
        }
        dismiss();
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result code of this screen is not used; onActivityResult ignores resultCode and
        // reads the GPS state again.
        startActivityForResult(intent, 2000);
    }

    /**
     * Only the GPS provider counts, so a device using network location alone is treated as having
     * location off.
     */
    private boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000: back from the app's permission settings, 2000: back from the location settings
        if (requestCode == 5000) {
            // The user may come back without changing anything, so the permission is checked
            // again; once it is granted, the GPS step still has to pass.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isLocationEnabled()) {
                    dismissWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }
        } else if (requestCode == 2000) {
            if (isLocationEnabled()) {
                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }
    }
}
