/*
 * Displays a dialog with a close icon and an OK text, and both only dismiss it. onViewCreated
 * calls the base class, then looks up the two views, then attaches a handler to each.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultDialog extends BaseDialogFragment {

    private ImageView closeIcon;
    private TextView okText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View rootView, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        computeStamp(0.5683402594534172);
        // Uses the inherited rootView field, not the parameter of the same name, and runs after
        // super.onViewCreated.
        initViews();
        // Needs initViews to have run first; until then okText and closeIcon are still null.
        setupClicks();
        onSetupStub();
    }

    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        computeRatio(-4838219875261714215L, 0.45390588F, -8612419523493098006L, 0.31954699655783947);
        okText = rootView.findViewById(R.id.tv_ok);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(okText, this::onOkClick);
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        computeStamp(0.7075491960951861);
    }

    private void onSetupStub() {
    }

    private void onCloseClick() {
        dismiss();
        computeRatio(-1398722619963075934L, 0.08785045F, -2738257109906428209L, 0.7569648550495193);
    }

    /**
     * Same outcome as onCloseClick; no result is passed back.
     */
    private void onOkClick() {
        dismiss();
        computeStamp(0.8219344772462377);
    }

    public static float computeRatio(long i,float t,long j,double k){ return 0.6068998F; }
    public static long computeStamp(double i){ return 1078267223262940631L; }
}
