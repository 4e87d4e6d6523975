/*
 * Camera scan screen for one body part, whose key arrives in the "bodyPart" intent extra. It shows
 * a live preview with a scan line that moves by animating its vertical bias in a shared
 * ConstraintSet, and it offers flash, tip and help controls. MMKV flags decide the guides: the
 * X-ray tip appears on the first visit overall, and closing it chains to a hand help tip that each
 * body part shows once. Start shows a loading dialog, waits three seconds, then plays an ad or
 * opens the result screen with the same key. Preview, scan animation and flash follow the
 * resume/pause lifecycle.
 */
package identify.scanbody;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import app.modules.identify.R;
import identify.hintdialog.XRayDialog;
import identify.hintdialog.HandHelpTipDialog;
import app.ui.loading.ScanLoadingDialog;
import camera.preview.CameraView;

import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;

import ads.listener.AdVideoCallbackAdapter;
import ads.listener.AdVideoListener;

import net.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识骨—扫骨页面
 */
public class ScanBodyActivity extends BaseActivity2 {

    private ImageView backButton;
    private CameraView cameraView;
    private ImageView scanView;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanButton;
    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in setupLayout and then shared with every scan-animation frame; it
     * stays null until setupLayout runs, which the update listener checks.
     */
    private ConstraintSet constraintSet;
    private RelativeLayout topLayout;
    private ScanLoadingDialog loadingDialog;
    private XRayDialog xRayDialog;
    private ImageView flashIcon;
    private LinearLayout flashLayout;
    private TextView flashStatusText;
    /**
     * Reset to false on every pause, so the flash is always off when the screen comes back.
     */
    private boolean flashOn = false;
    private TextView watchAdTipText;
    private ValueAnimator scanAnimator;
    /**
     * Key from the launching intent, possibly null. It is reused as the MMKV key for the
     * once-per-part help tip and forwarded unchanged to the result screen.
     */
    private String bodyPart;
    private HandHelpTipDialog handHelpTipDialog;
    /**
     * Cached so the tip icon and the tip text share one Runnable instance.
     */
    private Runnable tipAction;

    /**
     * The body-part key itself is the MMKV flag, defaulting to true, and it is cleared before the
     * dialog opens. So only the first call per part shows the tip: a second "LEFT_HAND" call reads
     * false and does nothing. A null or empty key skips it entirely.
     */
    private void showHelpTipIfFirst() {
        if (!StringUtils.isEmpty(bodyPart)) {
            if (MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpTip();
            }
        }
    }

    private Runnable getTipAction() {
        if (tipAction == null) {
            tipAction = new Runnable() {
                @Override
                public void run() {
                    // The statistics event needs a resolvable display name, but the X-ray tip
                    // opens either way.
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipAction;
    }

    /**
     * Pauses instead of cancelling so the same animator survives; onResume calls
     * startScanAnimation, which reuses it.
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void showHandHelpTip() {
        if (handHelpTipDialog == null) {
            handHelpTipDialog = new HandHelpTipDialog();
        }

        // Skips showing after the fragment manager is destroyed and never adds the same dialog
        // instance twice; the guide event is logged only when the dialog really opens.
        if (!getSupportFragmentManager().isDestroyed() && !handHelpTipDialog.isAdded()) {
            trackGuidePopup(bodyPart);
            handHelpTipDialog.showDialog(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    private void trackGuidePopup(String handSide) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, handSide);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * Flips the flag and pushes it to both the UI and the camera in one place.
     */
    private void onFlashClick(View v) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashState(flashOn);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(tipIcon, getTipAction());

        QfqFunctionUtil.setClickEvent(tipText, getTipAction());

        QfqFunctionUtil.setClickEvent(helpLayout, () -> {
            onHelpClick();
        });

        QfqFunctionUtil.setClickEvent(startScanButton, () -> {
            onStartScanClick();
        });

        flashLayout.setOnClickListener(v -> {
            onFlashClick(v);
        });
    }

    private void onBackClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * The animator is created once, but its settings and listener are reapplied on every resume.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // One linear pass from 0.3 to 0.6 takes 2400 ms, then jumps back and repeats forever; at
        // 1200 ms the bias is 0.45.
        scanAnimator.setDuration(2400);
        // Clearing old listeners first keeps a second resume from stacking another listener that
        // would apply the constraints twice per frame.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame writes the new bias into the shared set and reapplies the whole
                    // set, so other constraints set in setupLayout are kept.
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);

        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanButton = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
    }

    private void onStartScanClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // Built once with the loading text and reused on later taps.
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        // handler is inherited from the base activity
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The ad-or-result choice is made when the delay ends, three seconds after the tap, not at
        // tap time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
                    showScanAd();
                } else {
                    openResultActivity();
                }
            }
        }, 3000);
    }

    private void onHelpClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelpTip();
    }

    private void showScanAd() {
        // Slot 8 is the same value passed to isAdOn and showAd elsewhere on this screen.
        IdentifyManager.getInstance().showAdThenIdentify(8, this, new AdVideoListener.VideoListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                // The result screen opens whatever success value the ad reports.
                openResultActivity();
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoCallbackAdapter.onVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String msg) {
                AdVideoCallbackAdapter.onVideoShow(this, msg);
            }

            @Override
            public void onVideoSkip() {
                AdVideoCallbackAdapter.onVideoSkip(this);
            }
        });
    }

    private void showXRayTip() {
        if (xRayDialog == null) {
            xRayDialog = new XRayDialog();
        }

        // The listener is re-set on each call so closing the tip always chains to the
        // once-per-part help tip.
        xRayDialog.setListener(new XRayDialog.XRayListener() {
            @Override
            public void close() {
                showHelpTipIfFirst();
            }
        });

        if (!getSupportFragmentManager().isDestroyed() && !xRayDialog.isAdded()) {
            xRayDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }


    /**
     * The loading dialog is dismissed before navigating. This activity is not finished, so back
     * returns here.
     */
    private void openResultActivity() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", this.bodyPart);
        startActivity(intent);
    }

    private void setFlashState(boolean open) {
        if (open) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }

        // The icon and label change even when no camera control exists. The camera is given 1 when
        // the flash is on and 0 otherwise.
        if (cameraView != null && cameraView.getCameraControl() != null) {
            cameraView.getCameraControl().setFlashMode(open ? 1 : 0);
        }
    }

    /**
     * Called from initViews after bindViews, because it needs parentLayout, topLayout and
     * watchAdTipText.
     */
    private void setupLayout() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Because shouldApplyStatusPadding returns false, the top bar is pushed below the status
        // bar by an explicit top margin.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // The watch-ad tip is visible only when slot 8 is on and the ad manager exists and is
        // enabled. Otherwise it is removed from layout.
        if (IdentifyManager.getInstance().isAdOn(8)
                && AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }

        constraintSet.applyTo(parentLayout);

        // Global first-run flag. On the first visit only the X-ray tip opens here, and the help
        // tip follows when it closes. On later visits the per-part help check runs directly.
        boolean isShowGuide = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isShowGuide) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }

        if (!isShowGuide) {
            showHelpTipIfFirst();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // bodyPart must be read before setupLayout, which may show the per-part help tip keyed by
        // it.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        setListeners();
        setupLayout();
        IdentifyManager.getInstance().showAd(8, this);
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void onResume() {
        // The preview starts before super.onResume and the scan animation after it.
        cameraView.startPreview();
        super.onResume();
        startScanAnimation();
    }

    @Override
    public void onPause() {
        // Turning the flash off through setFlashState also resets the icon and label before the
        // preview stops.
        super.onPause();
        flashOn = false;
        setFlashState(flashOn);
        cameraView.stopPreview();
        pauseScanAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelled, stripped of listeners and dropped, so a later startScanAnimation would build
        // a fresh animator.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }
}
