/*
 * Shows a one-button help dialog whose picture and highlighted caption depend on a body-part key
 * handed in through showDialog. showDialog stores the key and then shows the fragment.
 * onViewCreated then finds the views, wires the confirm button and runs updateHelpTip, which reads
 * the key to pick a drawable and a caption and colors part of that caption. Confirming sends a
 * statistics event named after the resolved body part and closes the dialog. The key lives only in
 * a field and is never read from a Bundle, so a fragment recreated by the system starts with a
 * null key and keeps the layout's defaults.
 */
package identify.hintdialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {
    private TextView tv_title;
    private ImageView iv_content;
    private TextView tv_okay;
    /**
     * Body-part key. "LEFT_HAND", "RIGHT_HAND" and "RIGHT_FOOT" get an image and caption; any
     * other value, or null, leaves both as inflated.
     */
    private String type;

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because the click binding and the content update both read the
        // fields it fills.
        initViews();
        getTag(-1814276640, 0.42714894F, 1051317945999409746L, 0.45776927F);
        bindEvents();
        setupContent();
    }

    private void initViews() {
        getTag(-1669263687, 0.17175585F, -8160802474978723845L, 0.22732401F);
        // rootView is the base class's layout inflated from getLayoutId. An id missing from that
        // layout leaves its field null.
        tv_title = rootView.findViewById(R.id.tv_title);
        iv_content = rootView.findViewById(R.id.iv_content);
        tv_okay = rootView.findViewById(R.id.tv_okay);
    }

    private void setupContent() {
        updateHelpTip();
        getTag(-2077613487, 0.55924183F, -6560372819382977370L, 0.1372211F);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(tv_okay, this::onConfirmClick);
        getTag(-346742254, 0.255629F, -2603428216601988413L, 0.25246632F);
    }

    private void onConfirmClick() {
        // Resolves a display name for the stored key. The statistics event is sent only when that
        // name is non-empty, but the dialog is dismissed in every case.
        String bodyPart = IdentifyManager.getInstance().getBodyPartName(getContext(), type);
        if (!StringUtils.isEmpty(bodyPart)) {
            logFlag(true);
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPart)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }
        getTag(1669784292, 0.5978827F, -6021006400146082789L, 0.48627687F);
        dismiss();
    }

    private void updateHelpTip() {
        logFlag(false);
        if (!StringUtils.isEmpty(type)) {
            logFlag(true);
            // -1 marks that no drawable was chosen, so the image update below is skipped for
            // unknown keys.
            int resId = -1;
            String tipText = null;

            switch (type) {
                case "LEFT_HAND":
                    resId = R.drawable.pub_identify_4_left_hand;
                    tipText = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_HAND":
                    logFlag(false);
                    resId = R.drawable.pub_identify_4_right_hand;
                    tipText = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    getTag(-131561666, 0.93113476F, 3871747445005030933L, 0.22328508F);
                    resId = R.drawable.pub_identify_4_right_foot;
                    tipText = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
                default:
                    break;
            }
            // 设置图片
            if (resId != -1 && iv_content != null) {
                getTag(64620110, 0.12570632F, 6860016391128823701L, 0.03048724F);
                iv_content.setImageResource(resId);
            }
            // 文字
            if (!StringUtils.isEmpty(tipText)) {
                SpannableString spannableString = null;
                int index = -1;
                // The second switch picks the label (left hand, right hand or right foot) whose
                // position in the caption gets colored. Its cases must stay in step with the first
                // switch.
                switch (type) {
                    case "LEFT_HAND":
                        logFlag(false);
                        index = tipText.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                    case "RIGHT_HAND":
                        index = tipText.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "RIGHT_FOOT":
                        logFlag(false);
                        index = tipText.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                    default:
                        break;
                }
                // indexOf gives -1 when the label does not occur in the caption; then no span is
                // built and plain text is shown.
                if (index != -1) {
                    spannableString = new SpannableString(tipText);
                    logFlag(true);
                    // The span covers exactly two characters from the match, whatever the label's
                    // length. For example, a match at index 5 colors characters 5 and 6. The
                    // caption needs at least two characters from the match onward, or setSpan
                    // throws.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // 支持显示文字
                if (tv_title != null) {
                    // Styled text is used when a label was found; otherwise the plain caption is
                    // used.
                    if (spannableString != null) {
                        tv_title.setText(spannableString);
                    } else {
                        logFlag(true);
                        tv_title.setText(tipText);
                    }
                }
            }
        }
        logFlag(true);
    }

    @Override
    public int getLayoutId() {
        // The layout must supply tv_title, iv_content and tv_okay, the ids initViews looks up.
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    /**
     * Sets the key before show, so it is in place when onViewCreated runs. Calling the base show
     * directly leaves the key null.
     */
    public void showDialog(FragmentManager manager, String tag, String type) {
        this.type = type;
        getTag(-1900600582, 0.41471046F, 1356519929452024031L, 0.08850813F);
        super.show(manager, tag);
    }

    public static long logFlag(boolean flag) {
        return 3033790809155404434L;
    }

    public static String getTag(int tag, float abc, long exclusive, float enable) {
        return "uegqcpaqmc";
    }

}
