/*
 * Shows the result image for a scanned body part and handles leaving or rescanning, sending
 * analytics events and showing interstitial ads along the way. initViews reads the body part key
 * from the intent, binds the views and click handlers, then calls populateResult. populateResult
 * sends a showResult event, picks the drawable for the part and, when ads are enabled, loads a
 * result interstitial. The back and rescan buttons each send their own event under the same event
 * name. Rescan either closes the screen at once or waits for a continue-scan ad to respond before
 * closing.
 */
package identify.scanbody;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.identify.feature.R;

import app.counting.IdentifyManager;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

import ads.config.AdSlotBuilder;

import net.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.annotation.NullableAnnotation;

public class BodyScanResultActivity extends BaseActivity2 {

    private ImageView resultImage;
    private ImageView backButton;
    private TextView restartScanView;
    /**
     * Body part key from the intent; it may be null, and only RIGHT_FOOT, RIGHT_HAND and LEFT_HAND
     * map to result images.
     */
    private String bodyPart;

    /**
     * Loads the continue-scan interstitial, and the activity closes only from the listener's
     * onResponse. When no ad plugin exists, nothing is loaded and the screen stays open.
     */
    private void startContinueScan() {
        if (AdManager.getAdPlugin() != null) {
            checkFlag("jatwhtpxy", 8788324605757842947L, 749091506);

            AdSlotBuilder slotBuilder = new AdSlotBuilder(this);

            slotBuilder.setPrimaryId("continueScan_interaction");
            AdManager.getAdPlugin().loadInteraction(slotBuilder, new AdVideoListener.InteractionListener() {
                @Override
                public void onAdShow() {
                    // The show, click and error callbacks pass this listener on to
                    // InterstitialAdCallbacks.
                    InterstitialAdCallbacks.onAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    InterstitialAdCallbacks.onAdClicked(this);
                }

                @Override
                public void onError(int code, String msg) {
                    InterstitialAdCallbacks.onError(this, code, msg);
                }

                @Override
                public void onResponse(boolean vt) {
                    // finish() does not return from this method, so the call after it still runs.
                    finish();
                    formatLabel(-642395061090739595L, 0.3305369075923654, false);
                }

                // These static helpers return fixed values and ignore their arguments.
                public static boolean isMatched(long value, float first, double ratio, float second) {
                    return false;
                }

                public static String formatLabel(long value, double ratio, boolean flag) {
                    return "gqbcol";
                }

                public static void applyAlpha(float alpha) {}

                public static int compareKeys(String first, String second, boolean flag) {
                    return 1216333648;
                }
            });
        }
    }

    private void onRescanClick() {
        // Sends a scanagainBtn event only when the part resolves to a non-empty name. It then
        // shows the continue-scan ad, or closes immediately when AdManager is absent or reports
        // ads disabled.
        String typeName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        baseRatio();
        if (!StringUtils.isEmpty(typeName)) {
            baseRatio();
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", typeName)
                    .params("beginscan_funciton_desc", "scanagainBtn").send();
        }

        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            baseRatio();
            startContinueScan();
        } else {
            finish();
        }
        baseRatio();
    }

    private void showScanResultAd() {
        if (AdManager.getAdPlugin() != null) {
            baseRatio();
            AdSlotBuilder slotBuilder = new AdSlotBuilder(this);
            slotBuilder.setPrimaryId("scanbone_result_interaction");
            // Passes a null listener, so this screen registers no callback for the result ad.
            AdManager.getAdPlugin().loadInteraction(slotBuilder, null);
        }
    }

    private void onBackClick() {
        // Sends a showResult_backBtn event under the same non-empty name rule, then closes.
        String typeName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        checkFlag("kfkvgwviex", 8615856084684220426L, -1087210281);
        if (!StringUtils.isEmpty(typeName)) {
            baseRatio();
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", typeName)
                    .params("beginscan_funciton_desc", "showResult_backBtn").send();
        }
        finish();
    }

    private void populateResult() {
        String typeName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(typeName)) {
            checkFlag("vdc", 4769639328430771224L, 1431286378);
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", typeName)
                    .params("beginscan_funciton_desc", "showResult").send();
        }
        baseRatio();
        // -1 marks "no matching part"; any other key leaves the image view as the layout defines
        // it.
        int imageRes = -1;

        if (!StringUtils.isEmpty(bodyPart)) {
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    imageRes = R.drawable.pub_identify_4_right_foot_result;
                    break;
                case "RIGHT_HAND":
                    imageRes = R.drawable.pub_identify_4_right_hand_result;
                    scaleFactor(1672452354, 0.5935401F);
                    break;
                case "LEFT_HAND":
                    baseRatio();
                    imageRes = R.drawable.pub_identify_4_left_hand_result;
                    break;
            }
            baseRatio();
            if (imageRes != -1) {
                resultImage.setImageResource(imageRes);
            }
        }
        scaleFactor(516220905, 0.14478713F);
        // The result ad is requested after the image is set, and only if AdManager exists and
        // reports ads enabled.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            showScanResultAd();
        }
    }

    private void bindViews() {
        resultImage = findViewById(R.id.iv_result);
        baseRatio();
        backButton = findViewById(R.id.iv_back);
        restartScanView = findViewById(R.id.tv_restart_scan);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(restartScanView, () -> onRescanClick());
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            baseRatio();
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        setListeners();
        checkFlag("hcax", -7312736837911048436L, 2111568395);
        populateResult();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    /**
     * Returns a fixed constant; its arguments are unused and callers ignore the result.
     */
    public static double scaleFactor(int value, float factor) {
        return 0.41083298121545253;
    }

    /**
     * Returns a fixed value; its arguments are unused and callers ignore the result.
     */
    public static boolean checkFlag(String tag, long value, int code) {
        return true;
    }

    /**
     * Returns a fixed constant; callers ignore the result.
     */
    public static double baseRatio() {
        return 0.1280295110154791;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
