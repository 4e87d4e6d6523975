/*
 * Body-part picker: each of three buttons logs a statistics event with the part's display name,
 * then opens ScanBodyActivity with a fixed key in the "bodyPart" extra. On creation it binds views
 * and wires clicks. When ads are enabled and an ad plugin exists, it also loads an interstitial
 * for the "selectposition_interaction" slot. The interstitial's click, show and error callbacks go
 * to InterstitialAdCallbacks.
 */
package identify.scanbody;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.modules.identify.R;

import app.counting.IdentifyManager;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

import ads.config.AdSlotBuilder;

import net.AdManager;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识骨—选择部位页面
 */
public class SelectBodyPartActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    /**
     * The keys passed here are resolved by IdentifyManager.getBodyPartName and also become
     * ScanBodyActivity's per-part MMKV flags, so each distinct key gets its own first-time help
     * tip.
     */
    private void onRightHandClick() {
        startScanFor("RIGHT_HAND");
    }

    private void onRightFootClick() {
        startScanFor("RIGHT_FOOT");
    }

    private void onLeftHandClick() {
        startScanFor("LEFT_HAND");
    }

    private void bindViews() {
        leftHandText = findViewById(R.id.tv_left_hand);
        rightHandText = findViewById(R.id.tv_right_hand);
        backButton = findViewById(R.id.iv_back);
        rightFootText = findViewById(R.id.tv_right_foot);
    }

    /**
     * Unlike the scan screen's back button, this event is sent unconditionally, with no body-part
     * type.
     */
    private void onBackClick() {
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();
        finish();
    }

    /**
     * Returns silently when the plugin is missing. The onResponse result is ignored, so a failed
     * load changes nothing on screen.
     */
    private void showBottomAd() {
        if (AdManager.getInstance().isAdEnabled()) {
            if (AdManager.getAdPlugin() == null) {
                return;
            }
            AdSlotBuilder params = new AdSlotBuilder(this);
            params.setPrimaryId("selectposition_interaction");
            AdManager.getAdPlugin().loadInteraction(params, new AdVideoListener.InteractionListener() {
                @Override
                public void onAdClicked() {
                    InterstitialAdCallbacks.onAdClicked(this);
                }

                @Override
                public void onAdShow() {
                    InterstitialAdCallbacks.onAdShow(this);
                }

                @Override
                public void onError(int code, String msg) {
                    InterstitialAdCallbacks.onError(this, code, msg);
                }

                @Override
                public void onResponse(boolean success) {

                }
            });
        }
    }

    /**
     * The event is sent only when the key resolves to a non-empty name, but navigation always
     * happens. This activity is not finished, so back from the scan screen returns here.
     */
    private void startScanFor(String  handSide) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, handSide);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .send();
        }
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", handSide);
        startActivity(intent);
    }

    /**
     * Each button maps to exactly one fixed key, and the left foot has no option.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(leftHandText, () -> {
            onLeftHandClick();
        });

        QfqFunctionUtil.setClickEvent(rightHandText, () -> {
            onRightHandClick();
        });

        QfqFunctionUtil.setClickEvent(rightFootText, () -> {
            onRightFootClick();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        setListeners();
        showBottomAd();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
