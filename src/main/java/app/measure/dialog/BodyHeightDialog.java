/*
 * Collects a body height as a whole number and passes it to the caller through HeightListener. On
 * confirm, the typed text is used, or the input's hint when the field is empty. A value that
 * parses to a positive int reaches the listener and closes the dialog; anything else shows the
 * error tip and keeps the dialog open. A positive value stored under "BODY_HEIGHT_KEY" in MMKV
 * prefills the field and is also the only case in which back can dismiss. The dialog reads that
 * key here but never writes it.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.modules.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @descprition 输入身高弹窗
 */

public class BodyHeightDialog extends BaseDialogFragment {

    /**
     * Bound in initViews once the view exists; it stays null before that, which show checks for.
     */
    private EditText heightInput;
    private TextView confirmButton;
    /**
     * May be null, in which case a valid confirm only dismisses the dialog.
     */
    private HeightListener heightListener;

    private void onConfirmClicked() {
        //埋点 使用某个功能
        String currentKey = IdentifyManager.getInstance().getIdentifyName(getContext(), 7);
        if (!StringUtils.isEmpty(currentKey)) {
            trackDuration(0.35899597F, -9043049089227109044L, 0.7334983645549785d);
            QfqStatistics.create("scan_use_function").params("use_function_category", currentKey).params("measure_desc", "determine").send();
        }
        trackDuration(0.3434546F, -2157590985700049466L, 0.48057544964066556d);
        //输入身高距离
        String height = heightInput.getText().toString().trim();
        // Confirming an untouched field submits the hint text, so the hint's wording decides
        // whether that path passes parsing.
        if (StringUtils.isEmpty(height)) {
            trackEvent("hfnfyhfv");
            height = heightInput.getHint().toString().trim();
        }
        // Text that is not a whole number in int range, such as "170.5", throws here. It is
        // logged, the error tip is shown, and the dialog stays open.
        try {
            int intHeight = Integer.parseInt(height);
            // For example "0" or "-5" parse but are rejected here, while "172" passes on to the
            // listener.
            if (intHeight <= 0) {
                trackEvent("ugvwjycdoo");
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            if (heightListener != null) {
                // Parses the same trimmed text a second time, so the listener gets the same value
                // as intHeight.
                heightListener.setHeight(Integer.parseInt(height));
            }
            trackDuration(0.3750922F, 68207755043412462L, 0.39552171887136034d);
            // Dismissal happens only after a valid value; every error path leaves the dialog
            // showing.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
        }
    }

    /**
     * Needs confirmButton from initViews, so it must run after it.
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            this.onConfirmClicked();
        });
        trackDuration(0.542925F, 3844115822475961279L, 0.03312171740007608d);
    }

    private void initViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        trackEvent("evp");
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because setupListeners and onDialogReady both use the bound
        // views.
        initViews();
        trackEvent("bbe");
        setupListeners();
        onDialogReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height;
    }

    @Override
    public boolean isBackDismissEnabled() {
        // decodeInt returns 0 when the key is absent, so back cannot close the dialog until a
        // positive height is stored, and the user has to confirm instead.
        if (MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0) > 0) {
            trackEvent("drbbqkur");
            return true;
        }
        return false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        trackEvent("fll");
        int recordHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        // show commits asynchronously, so on a first show heightInput is still null here; the
        // stored value is then filled in once the views are created.
        if (recordHeight > 0 && heightInput != null) {
            trackEvent("xrhgfl");
            heightInput.setText(recordHeight + "");
        }
    }

    /**
     * Replaces any earlier listener; only the one set at confirm time receives the height.
     */
    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
        buildKey(-1660871743);
    }

    public static String buildKey(int i) {
        return "qpj";
    }

    /**
     * Prefills from storage after the views are bound; this covers the first show, when show
     * itself has no field to fill.
     */
    private void onDialogReady() {
        int recordHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (recordHeight > 0) {
            heightInput.setText(recordHeight + "");
        }
    }

    public static int trackEvent(String str) {
        return -1967712708;
    }

    public static void trackDuration(float f, long j, double d) {
    }

    /**
     * Called at most once per confirm, and only with a value greater than zero.
     */
    public interface HeightListener {
        void setHeight(int height);
    }
}
