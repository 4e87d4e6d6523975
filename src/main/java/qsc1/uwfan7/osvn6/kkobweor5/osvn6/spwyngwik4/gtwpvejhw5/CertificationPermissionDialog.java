/*
 * Shows a two-button agree/disagree prompt whose body text is passed in through showDialog.
 * showDialog stores the text and then shows the fragment. onViewCreated finds the views, wires
 * both buttons and copies the text into tv_content. Each button tells the optional listener its
 * choice and then dismisses. The text and the listener live only in fields, so a fragment
 * recreated by the system shows an empty body and reports no choice.
 */
package qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends BaseDialogFragment {
    private TextView tv_content;
    private TextView tv_disagree;
    private TextView tv_agree;

    /**
     * Body text. Null or empty shows as blank.
     */
    private String content;
    /**
     * Optional. Without it, both buttons only dismiss.
     */
    private CertificationListener listener;


    public static void emptyRefresh() {
    }

    public static void preload() {
    }


    private void onDisagreeClick() {
        if (listener != null){
            listener.onDisagree();
        }
        logCode(7242156933963227695L, 1139349769);
        dismiss();
    }

    /**
     * Needs initViews to have run, since tv_content is used without a null check. The else branch
     * writes an empty string, so null content clears any text the layout was inflated with.
     */
    private void updateContent() {
        if (!StringUtils.isEmpty(content)) {
            logCode(-4752553173775546478L, 1053209092);
            tv_content.setText(content);
        } else {
            tv_content.setText("");
        }
        emptyRefresh();
    }

    private void onAgreeClick() {
        if (listener != null) {
            listener.onAgree();
        }
        logCode(-5428840476637391129L, -1678267905);
        dismiss();
    }

    private void initViews() {
        tv_content = rootView.findViewById(R.id.tv_content);
        logTrack("upedgdam", "tdjcsgy", "bcbapoy");
        tv_disagree = rootView.findViewById(R.id.tv_disagree);
        tv_agree = rootView.findViewById(R.id.tv_agree);
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(tv_disagree, this::onDisagreeClick);
        emptyRefresh();
        QfqFunctionUtil.setClickEvent(tv_agree, this::onAgreeClick);
        logTrack("yoyrwj", "pmxxu", "jqwualsnft");
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preload();
        // Order matters: views, then clicks, then text, since the last two steps use the fields
        // initViews fills.
        initViews();
        bindEvents();
        updateContent();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        logCode(1593627737040566534L, 52189815);
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    @NullableAnnotation
    public View onCreateView(@NonNull @ApiNonNull LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        preload();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Stores the text before show, so it is present when onViewCreated copies it.
     */
    public void showDialog(FragmentManager manager, String tag, String newContent) {
        logTrack("gxcasp", "airftvby", "dsyuayw");
        this.content = newContent;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    /**
     * One of the two methods runs per button press, before the dialog dismisses.
     */
    public interface CertificationListener {
        void onAgree();

        void onDisagree();
    }

    public void setListener(CertificationListener listener) {
        this.listener = listener;
        logTrack("ltoxcikg", "rohlou", "dkv");
    }

    public static int logCode(long data, int serverCode) {
        return 1200989252;
    }

    public static long logTrack(String data, String value1, String value2) {
        return 6159553442192082665L;
    }
}
