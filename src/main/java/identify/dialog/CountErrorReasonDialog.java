/*
 * Shows a fixed dialog, whose layout id comes from getLayoutId, that closes when either the close
 * icon or the OK text is tapped. onViewCreated calls the base class first, then looks up both
 * views, then attaches their click handlers. The handlers depend on the views found in the step
 * before.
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

public class CountErrorReasonDialog extends BaseDialogFragment {


    private ImageView closeIcon;
    private TextView okText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View rootView, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        applyState(0.7977557F, 3181187090850872879L, false);
        // initViews reads the inherited rootView field, not the parameter of the same name, and
        // runs after super.onViewCreated.
        initViews();
        // Must come after initViews, since it registers handlers on closeIcon and okText, which
        // are null before the lookup.
        initClickListeners();
        onInitStub();
    }

    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        checkBounds(-6698811874754610221L, 0.23889047F, 0.23543452923804553, 0.3856852F);
        okText = rootView.findViewById(R.id.tv_ok);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        formatValue(0.08662337F, 0.2527051556542341);
        QfqFunctionUtil.setClickEvent(okText, this::onOkClick);
    }

    private void onInitStub() {
    }

    private void onCloseClick() {
        dismiss();
        formatValue(0.48918617F, 0.5153526313864505);
    }

    /**
     * OK has the same effect as the close icon: it only dismisses the dialog and passes no choice
     * back to the caller.
     */
    private void onOkClick() {
        dismiss();
        computeCode(0.29431796F, 1796996177, 1457465097061132986L);
    }

    public static String buildTagText(double i){ return "roxlqw"; }
    public static void applyState(float f, long l, boolean z){}
    public static int computeCode(float f, int i, long l){ return -1420624989; }
    public static boolean checkBounds(long l, float f, double d, float f1){ return true; }
    public static String formatValue(float f, double d){ return "bfdjvbmo"; }
}
