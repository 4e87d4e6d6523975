/*
 * Shows a sample image of a document before scanning, chosen by an integer type that the caller
 * passes through showWithType. showWithType stores the type and then shows the dialog. When the
 * view is created, the image and the scan button are looked up, the button is wired, and
 * loadPreview picks the drawable from the stored type. The scan button only closes the dialog.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件识别结果预览弹框类
 */
public class CertificateResultPreviewDialogFragment extends BaseDialogFragment {

    /**
     * Set only by showWithType. 101 selects the bank card sample, 100 the ID card sample, and it
     * defaults to 0.
     */
    private int previewType;
    private TextView scanButton;
    private ImageView contentImage;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        getSpan(0.6645269F, -1916339807706332416L, 0.3252306F);
        bindEvents();
        loadPreview();
    }

    /**
     * 分别初始化各类控件
     */
    private void initViews() {

        contentImage = rootView.findViewById(R.id.iv_content);
        scanButton = rootView.findViewById(R.id.tv_scan);

    }

    /**
     * 分别绑定各类事件
     */
    private void bindEvents() {

        QfqFunctionUtil.setClickEvent(scanButton, this::onScanClicked);
        getSpan(0.6783362F, 3175411678934522655L, 0.016218483F);

    }

    /**
     * 加载预览示例图片
     */
    private void loadPreview() {
        // Any other value, such as the default 0 when the dialog is opened through plain show,
        // matches neither branch and leaves whatever image the layout sets.
        if (previewType == 101) {
            getSpan(0.5621829F, 6098386338772570257L, 0.17379755F);
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (previewType == 100){
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        getSpan(0.9361807F, 3725723973282098998L, 0.4559312F);
    }

    /**
     * 扫描按钮点击事件
     */
    private void onScanClicked() {
        dismiss();
        getSpan(0.12631398F, -5965327495498577927L, 0.18174928F);
    }

    /**
     * 外部调用，传递预览类型并显示
     *
     * @param type 类型（101 银行卡，100 身份证）
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        // The type is stored before super.show, so it is already in place when onViewCreated later
        // calls loadPreview.
        previewType = type;
        getSpan(0.5697815F, -3848324904364683306L, 0.20182663F);
        super.show(manager, tag);
    }

    public static double getSpan(float data, long left, float right) {
        return 0.6391883787090691;
    }
}
