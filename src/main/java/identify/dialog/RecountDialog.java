/*
 * Shows a dialog with a close icon, a retry button and a message whose last four characters act as
 * a link. Each action is passed to an optional RecountListener. Close and retry call the listener
 * and then dismiss, while the link calls onConfirm and leaves the dialog open. Views are looked up
 * before the listeners and the spanned text are set, since both use those views.
 */
package identify.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别失败
 */
public class RecountDialog extends BaseDialogFragment {
    private TextView contentView, recountView;
    private ImageView closeView;
    private RecountListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        setupClickListeners();
        setupContentText();
    }

    // 初始化视图
    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        recountView = rootView.findViewById(R.id.tv_recount);
        closeView = rootView.findViewById(R.id.iv_close);
        // A transparent highlight hides the background flash that a tapped ClickableSpan would
        // otherwise show.
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    // 设置点击事件
    private void setupClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

        // 重新识别按钮点击事件
        QfqFunctionUtil.setClickEvent(recountView, this::onRecountClicked);
    }

    // 处理关闭点击
    private void onCloseClicked() {
        if (listener != null) {
            listener.close(); // 触发关闭回调
        }
        dismiss();
    }

    // 处理重新识别点击
    private void onRecountClicked() {
        if (listener != null) {
            listener.onRecount(); // 触发重新识别回调
        }
        dismiss(); // 关闭弹窗
    }

    // 配置底部内容文本（结尾4个字可点击）
    private void setupContentText() {
        String fullText = getResources().getString(R.string.pub_identify_count_error_tip);

        // StringUtils.isEmpty also accepts null, so a null string becomes empty and the method
        // returns without setting any text.
        if (StringUtils.isEmpty(fullText)) {
            fullText = "";
        }

        if (fullText.isEmpty()) {
            // 内容为空时不处理
            return;
        }

        // 尾部可点击文字的起始索引
        int keyIndexStart = Math.max(0, fullText.length() - 4);

        // 创建可点击的文字
        SpannableString spannableString = new SpannableString(fullText);
        LinkSpan linkSpan = new LinkSpan(getContext()) {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        };
        spannableString.setSpan(linkSpan, keyIndexStart, fullText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置部分文字可点击
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(spannableString);
    }

    public void setListener(RecountListener listener) {
        this.listener = listener;
    }

    // 可重写的点击文字处理类
    public abstract static class LinkSpan extends ClickableSpan {
        private Context context;

        // 构造方法
        public LinkSpan(Context context) {
            this.context = context;
        }

        // 刷新可点击文字样式
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // With a null context the text keeps the paint's current color; the underline is
            // removed either way.
            if (context != null) {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }
    }

    // 提供重新识别回调
    public interface RecountListener {
        // 关闭弹窗
        void close();

        // 点击提示文字
        void onConfirm();

        // 重新识别
        void onRecount();
    }
}
