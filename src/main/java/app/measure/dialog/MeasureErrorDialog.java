/*
 * Shows a fixed measurement error notice from its layout and closes it when the tv_know button is
 * tapped. onViewCreated binds that button in initViews and then attaches the click handler, so the
 * binding must come first.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modules.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @descprition 测距异常弹窗
 */

public class MeasureErrorDialog extends BaseDialogFragment {

    /**
     * Bound from R.id.tv_know in initViews; null until onViewCreated runs.
     */
    private TextView knowButton;

    /**
     * Uses knowButton, so it must run after initViews has bound it.
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            this.onConfirmClicked();
        });
        trackEvent("aehwvyegy", 0.978915F, 6594543832518962241L, true);
    }

    private void onConfirmClicked() {
        // The only action of the button; no result is passed back to whoever showed the dialog.
        dismiss();
        trackTiming(false, 1187603768145018595L);
    }

    private void initViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        trackEvent("nabfjp", 0.14337069F, -1221469062346896647L, true);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
        trackEvent("utg", 0.89729506F, -1321454506057026934L, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    public static String trackEvent(String str, float f, long j, boolean z) {
        return "pmctfef";
    }

    public static long trackTiming(boolean z, long j) {
        return -5084031851598708944L;
    }
}
