/*
 * Hosts the QR creation entry page: a single CreateQrCodeFragment fills the container, and when
 * ads are enabled an interstitial ad is requested for the "qrcode_interaction" slot.
 * initViews(Bundle) sets the status bar style, binds the back button and container, registers the
 * back click, and then adds the fragment and starts the ad load.
 */
package app.qrcode.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.counting.IdentifyManager;
import app.identify.R;
import app.identify.fragment.CreateQrCodeFragment;
import app.ui.base.BaseActivity2;

import app.annotation.NullableAnnotation;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

import ads.config.AdSlotBuilder;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码生成首页
 */
public class GenerateQrCodeIndexActivity extends BaseActivity2 {

    private ImageView backButton;

    private FrameLayout container;

    /**
     * Created lazily, so one instance per activity object is reused.
     */
    private CreateQrCodeFragment qrCodeFragment;

    /**
     * 初始化 View
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    private void initFragments() {
        // This activity is registered with IdentifyManager before the fragment is added.
        IdentifyManager.getInstance().setActivity(this);
        if (qrCodeFragment == null) {
            qrCodeFragment = CreateQrCodeFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), qrCodeFragment, container.getId());

        // All three checks must pass; if AdManager or its plugin is missing, or ads are disabled,
        // the page works without any ad request.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled() && AdManager.getAdPlugin() != null) {

            AdSlotBuilder adSlot = new AdSlotBuilder(this);
            adSlot.setPrimaryId("qrcode_interaction");
            // Each listener event is forwarded to InterstitialAdCallbacks; inside this anonymous
            // class, this refers to the listener object, not the activity.
            AdManager.getAdPlugin().loadInteraction(adSlot, new AdVideoListener.InteractionListener() {
                @Override
                public void onAdShow() {
                    InterstitialAdCallbacks.onAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    InterstitialAdCallbacks.onAdClicked(this);
                }

                @Override
                public void onError(int code, String message) {
                    InterstitialAdCallbacks.onError(this, code, message);
                }

                @Override
                public void onResponse(boolean isCached) {
                }
            });
        }
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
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
        initViews();
        setListeners();
        // initFragments must follow initViews because it uses the container's id as the fragment
        // target.
        initFragments();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }
}
