/*
 * Displays a scanned QR code result passed in the "IDENTIFY_QR_CODE_RESULT_DATA" Intent extra
 * together with the current date and time, and lets the user copy the text to the clipboard.
 * initViews(Bundle) reads the extra first, then binds the views and listeners and fills them in.
 */
package app.qrcode.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.R;
import app.ui.base.BaseActivity2;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫描结果页
 */
public class ScanQrCodeResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView contentText;
    private TextView copyButton;
    private TextView dateText;

    private String qrCodeResult;

    /**
     * 初始化View
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
        dateText = findViewById(R.id.tv_date);
    }

    /**
     * 点击返回事件
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 复制结果到剪切板
     */
    private void copyResult() {
        if (StringUtils.isEmpty(qrCodeResult)) {
            // An empty or missing result is not copied and no toast is shown.
            return;
        }
        ClipboardUtils.copyText(qrCodeResult);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    /**
     * 设置事件监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copyButton, () -> copyResult());
    }

    /**
     * 显示数据
     */
    private void showData() {
        // An empty result leaves the text the layout defines.
        if (!StringUtils.isEmpty(qrCodeResult)) {
            contentText.setText(qrCodeResult);
        }
        // The timestamp is taken when showData runs during page setup, formatted with two spaces
        // between the date and the time.
        dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before the views are bound; both showData and copyResult use this value later.
            qrCodeResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setListeners();
        showData();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }
}
