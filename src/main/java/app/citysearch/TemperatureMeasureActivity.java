/*
 * Runs a temperature-measure screen: a camera preview with a looping scan line, a measure button,
 * a close button, a location tip and an ad hint. Tapping measure logs an event, shows a loading
 * dialog for one second, then either plays a mixed reward video or opens TemperatureResultActivity
 * directly; the result page opens on both paths and this screen finishes. The location tip stays
 * visible until fine location permission is granted and the GPS provider is on. The permission
 * request, the permission settings page (request code 5000) and the location settings page
 * (request code 2000) all lead back to hiding the tip. Every layout change goes through one
 * ConstraintSet cloned from the parent layout in initViews(), so that clone must exist before
 * setupLocation() or refreshAdTip() run.
 */
package app.citysearch;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.ui.base.BaseActivity2;
import app.identify.module.R;
import camera.preview.CameraView;
import app.ui.dialog.LocationPermissionDialog;
import app.ui.loading.ScanLoadingDialog;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;
import app.counting.PermissionSettings;

import ads.listener.AdVideoListener;

import ads.config.AdSlotBuilder;

import net.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity2 {

    private static final String TAG = "TemperatureMeasure";

    private CameraView cameraView;

    private TextView temperatureText;

    private ImageView closeButton;

    /**
     * 扫描线
     */
    private ImageView scanView;

    private ValueAnimator scanAnimator;

    private ConstraintLayout parentLayout;

    private TextView watchAdTip;


    /**
     * Stays null until setupLocation() runs; isGpsEnabled() and requestLocationIfNeeded() treat
     * null as "GPS off" or "do nothing".
     */
    private LocationManager locationManager;

    /**
     * Created on first use and then reused, so its listener is attached only once.
     */
    private LocationPermissionDialog locationTipDialog;

    private ScanLoadingDialog loadingDialog;

    /**
     * Shared copy of the parent layout's constraints; the scan animation applies the whole set on
     * every frame, so visibility must be changed here rather than on the views, or the next frame
     * would reset it.
     */
    private ConstraintSet constraintSet;

    private LinearLayout locationTipLayout;

    private ImageView locationTipClose;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    public void openLocationSettings() {
        Intent gpsIntent = new Intent();
        gpsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 is matched in onActivityResult, which hides the tip only if GPS is on
        // after returning.
        startActivityForResult(gpsIntent, 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Restarts the preview paused in onPause() before the scan line resumes.
            cameraView.resume();
        }
        // 启动扫描动画
        startScanAnimation();
    }

    private void startScanAnimation() {
        // The animator is built once and reused across resume cycles; onDestroy() nulls it so a
        // later start builds a new one.
        if (scanAnimator == null) {
            // 创建从0.3到0.6的浮点数动画
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        // 设置动画持续时间为2.4秒，线性插值器，无限重复，重新开始模式
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // The bias runs from 0.3 to 0.6 over 2400 ms, then jumps back to 0.3; at 1200 ms the value
        // is 0.45.
        scanAnimator.setDuration(2400L);
        // onResume() calls this on every resume, so old update listeners are removed first;
        // otherwise each resume would stack another listener re-applying the set.
        scanAnimator.removeAllUpdateListeners();
        // 添加动画更新监听器
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画的值
                float animatedValue = (float) animation.getAnimatedValue();
                // 使用ConstraintSet来更新扫描线的位置
                if (constraintSet != null) {
                    // 设置垂直偏移量来模拟垂直移动
                    constraintSet.setVerticalBias(scanView.getId(), animatedValue);
                    // Applying the full set also re-applies the stored visibility of the location
                    // tip and the ad hint, which stay as last set in constraintSet.
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        // 开始动画
        scanAnimator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.pause();
        }
        // 停止扫描动画
        stopScanAnimation();
    }

    private void stopScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            // Pausing keeps the configured animator; the next startScanAnimation() calls start()
            // and begins again from 0.3.
            scanAnimator.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanAnimator != null) {
            // Cancelling stops further frames from reaching parentLayout once the activity is
            // gone.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable
                                 @NullableAnnotation
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 comes back from the permission settings page; if the permission is now granted but
        // GPS is off, the user is sent on to the location settings page.
        if (requestCode == 5000) {
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (isGranted) {
                if(isGpsEnabled()){
                    hideLocationTip();
                }else{
                    openLocationSettings();
                }
            }
        }else if(requestCode == 2000){
            if(isGpsEnabled()){
                hideLocationTip();
            }
        }
    }

    @Override
    public void initViews(@Nullable
                          @NullableAnnotation
                          Bundle savedInstanceState) {
        // The views and the cloned ConstraintSet must exist before setupLocation() writes
        // visibility into the set.
        initViews();
        bindClickListeners();
        setupLocation();
        //加载广告
        IdentifyManager.getInstance().showAd(11, this);
        // The interstitial is shown only when the caller passes "loadInterAd" as true; a missing
        // extra defaults to false.
        if(getIntent() != null && getIntent().getBooleanExtra("loadInterAd",false)){
            showInterstitialAd();
        }
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        closeButton = findViewById(R.id.iv_close);
        temperatureText = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(R.id.ll_location_tip);
        locationTipClose = findViewById(R.id.iv_location_tip_close);

        constraintSet = new ConstraintSet();
        // The clone captures the layout's current constraints; later visibility and bias changes
        // modify this copy and are pushed back with applyTo.
        constraintSet.clone(parentLayout);

    }

    private void bindClickListeners() {
        // Wires the close button, the measure text, the whole location tip row and the tip's close
        // icon to their handlers.
        QfqFunctionUtil.setClickEvent(
                closeButton,
                () -> onCloseClick()
        );

        QfqFunctionUtil.setClickEvent(
                temperatureText,
                () -> onMeasureClick()
        );
        QfqFunctionUtil.setClickEvent(
                locationTipLayout,
                () -> requestLocationIfNeeded()
        );
        QfqFunctionUtil.setClickEvent(
                locationTipClose,
                () -> onLocationTipClose()
        );
    }

    private void setupLocation() {
        // Both ad preloads start before the location checks, so the cached videos are ready when
        // measuring finishes.
        recordInteractionTab();
        //预加载测体温激励视频
        preloadRewardVideo();
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        refreshAdTip();
        // Only the GPS provider counts; with permission granted and only the network provider on,
        // the tip is still shown.
        if(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            //已授予权限且GPS已启用，隐藏定位提示
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
        }else{
            //缺少权限或者GPS没启用，显示定位提示
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void recordInteractionTab(){
        if(AdManager.getVideoAds() != null){
            // Preloads with the id "clickTab_interaction", the same id showInterstitialAd() later
            // requests.
            AdManager.getVideoAds().preloadFeed(this, "clickTab_interaction");
        }
    }

    private void showLocationPermissionTip() {
        if (locationTipDialog == null) {
            locationTipDialog = new LocationPermissionDialog();
            locationTipDialog.setListener(new LocationPermissionDialog.OnResultListener() {
                @Override
                public void onResult(boolean isContinue) {
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which prevents a crash or a double add.
        if(!getSupportFragmentManager().isDestroyed() && !locationTipDialog.isAdded()){
            locationTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void requestLocationPermission() {
        // Already granted: the tip is hidden right away if GPS is on; otherwise the user goes to
        // the location settings page.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request so it reflects the state before the system dialog appears.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onDenied(@NonNull @ApiNonNull List<String> deniedForever,
                                             @NonNull @ApiNonNull List<String> denied) {
                            //永久拒绝时跳转到权限设置页
                            if (deniedForever.size() > 0 && !showRationale) {
                                PermissionSettings.getInstance().openPermissionSettings(TemperatureMeasureActivity.this, 5000);
                            }
                        }

                        @Override
                        public void onGranted(@NonNull @ApiNonNull List<String> granted) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }
                    });
            permissionUtils.request();
        }
    }

    private void requestLocationIfNeeded() {
        if(locationManager != null){
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            // Nothing happens when permission is granted and GPS is on, or when setupLocation()
            // has not yet set locationManager.
            if (!granted || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //缺少权限或者GPS没启动，申请权限
                requestLocationPermission();
            }
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        // The statistics event is sent before finish(), so closing is logged with the "btnClose"
        // description.
        finish();
    }

    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingDialog(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        // The same guard as the location dialog keeps a second tap from adding the loading dialog
        // again.
        if(!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()){
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Each call posts its own one-second callback, which dismisses the dialog and moves on to
        // the ad or the result page.
        handler.postDelayed(() -> onLoadingTimeout(), 1000L);
    }

    private void onLoadingTimeout() {
        finishLoading();
    }

    private void finishLoading() {
        // Dismisses only when the dialog is attached, so a dialog that was never shown is not
        // dismissed.
        if(loadingDialog != null && loadingDialog.isAdded()){
            loadingDialog.dismiss();
        }
        // 检查是否已有激励视频缓存
        if(AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()){
            showRewardAd();
        }else{
            openResultActivity();
        }
    }

    private void openResultActivity() {
        startActivity(new Intent(this, TemperatureResultActivity.class));
        // Finishing here means pressing back on the result page does not return to the measuring
        // screen.
        finish();
    }

    private boolean isGpsEnabled() {
        LocationManager manager = locationManager;
        if (manager != null) {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        // A null manager counts as GPS off, so callers keep the tip visible or open location
        // settings.
        return false;
    }

    private void hideLocationTip() {
        if (constraintSet != null) {
            // The GONE state is stored in the shared set, so later animation frames keep the tip
            // hidden.
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

    private void onLocationTipClose() {
        hideLocationTip();
    }

    private void refreshAdTip() {
        // The hint is visible only when ads are enabled and slot 11 is on; for example, ads
        // enabled with isAdOn(11) false gives GONE.
        if(AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()){
            if(IdentifyManager.getInstance().isAdOn(11)){
                //激励视频广告开关开
                constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
            }else{
                //激励视频广告开关关
                constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
            }
        }else{
            //没有缓存激励视频隐藏提示语
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void preloadRewardVideo(){
        if(AdManager.getVideoAds() != null){
            // Caches under "measureTemp_reward" and "measureTemp_fullscreen", the same ids
            // showRewardAd() passes to loadMixVideo.
            AdManager.getVideoAds().cacheMixVideo(this, "measureTemp_reward", "measureTemp_fullscreen");
        }
    }

    private void showRewardAd() {
        // Uses the same slot 11 as refreshAdTip(), so the ad hint and the actual reward video
        // follow one switch.
        boolean adOn = IdentifyManager.getInstance().isAdOn(11);
        if (AdManager.getAdPlugin() != null && adOn) {
            AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this);
            adSlotBuilder.setIds("measureTemp_reward", "measureTemp_fullscreen");
            // 显示视频激励广告
            AdManager.getAdPlugin().loadMixVideo(adSlotBuilder, new AdVideoListener.VideoListener() {
                @Override
                public void onResponse(boolean isPlayDone,
                                       String startedPkg) {
                    // The result page opens whenever a response arrives, whether or not isPlayDone
                    // is true.
                    openResultActivity();
                }

                @Override
                public void onVideoSkip() {
                    // The skip, bar-click and show callbacks only fall through to the interface
                    // defaults; the flow continues solely through onResponse.
                    AdVideoListener.VideoListener.super.onVideoSkip();
                }

                @Override
                public void onAdVideoBarClick() {
                    AdVideoListener.VideoListener.super.onAdVideoBarClick();
                }

                @Override
                public void onVideoShow(String primaryId) {
                    AdVideoListener.VideoListener.super.onVideoShow(primaryId);
                }
            });
        }else{
            // 没有激励视频广告或者开关关闭，直接打开结果页面
            openResultActivity();
        }
    }

    private void showInterstitialAd(){
        // Unlike the other checks, this one does not test AdManager.getInstance() for null before
        // asking isAdEnabled().
        if(AdManager.getInstance().isAdEnabled()){
            if(AdManager.getAdPlugin() != null){
                AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this);
                adSlotBuilder.setPrimaryId("clickTab_interaction");
                AdManager.getAdPlugin().loadInteraction(adSlotBuilder, new AdVideoListener.InteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdVideoListener.InteractionListener.super.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        AdVideoListener.InteractionListener.super.onAdClicked();
                    }

                    @Override
                    public void onResponse(boolean success) {
                    }

                    @Override
                    public void onError(int code,
                                        String message) {
                        AdVideoListener.InteractionListener.super.onError(code, message);
                    }
                });
            }
        }
    }
}
