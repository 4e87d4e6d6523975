/*
 * Builds a QR code image from text handed over through CacheManager under
 * "CREATE_QR_CODE_CONTENT_KEY", lets the user restyle it with a logo through two child fragments,
 * and passes the finished bitmap on to QrCodePreviewActivity. The framework entry
 * initViews(Bundle) reads and clears the cached text, then binds views, registers listeners and
 * adds the fragments, in that order. The fragments call back through onBitmapPicked and
 * onTextEntered, while content and qrBitmap are the state that updateQrBitmap and openPreview
 * read.
 */
package app.qrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.R;
import app.identify.fragment.LogoSelectFragment;
import app.identify.fragment.QrContentFragment;
import app.ui.base.BaseActivity2;

import net.CacheManager;

import app.annotation.NullableAnnotation;

import qrutil.ActivityUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码生成页
 */
public class CreateQrCodeActivity extends BaseActivity2 implements LogoSelectFragment.OnBitmapPickedListener, QrContentFragment.OnTextEnteredListener {

    private ImageView backButton;
    private ImageView qrCodeImage;
    private RadioGroup modeGroup;
    private TextView completeButton;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private EditText contentInput;
    private FrameLayout fragmentContainer;

    /**
     * Text encoded into every generated QR bitmap; in this class it is assigned only from the
     * cache in initViews(Bundle), so the text fragment's input never changes it.
     */
    private String content;
    /**
     * Bitmap currently shown and handed to the preview page; after setup it changes only when
     * updateQrBitmap gets a non-null result.
     */
    private Bitmap qrBitmap;

    private LogoSelectFragment imageFragment;
    private QrContentFragment textFragment;

    /**
     * 点击返回事件
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 打开预览页面
     */
    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        // The bitmap goes through the in-memory cache rather than the Intent;
        // QrCodePreviewActivity reads and removes this "qrCodeImg" entry when it starts.
        CacheManager.getInstance().put("qrCodeImg", qrBitmap);
        // The text is read from the text fragment at click time and attached only when non-empty,
        // so otherwise the preview shows an empty label.
        if (textFragment != null) {
            String text = textFragment.getInputText();
            if (!StringUtils.isEmpty(text)) {
                intent.putExtra("content", text);
            }
        }
        startActivity(intent);
        // Finishing closes the creation page, so going back from the preview does not return here.
        finish();
    }

    /**
     * 设置事件监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(completeButton, () -> openPreview());
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // FragmentUtils.showHide shows its first fragment and hides the second, so only
                // one editor panel is visible for the selected radio button.
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(imageFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, imageFragment);
                }
                // The keyboard is hidden on every switch, so input opened in one panel does not
                // stay up over the other.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }
        });
    }

    /**
     * 初始化View
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        modeGroup = findViewById(R.id.rg_parent);
        fragmentContainer = findViewById(R.id.fl_container);
        completeButton = findViewById(R.id.tv_complete);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentInput = findViewById(R.id.et_content);
    }

    /**
     * 更新二维码样式内容
     */
    public void updateQrBitmap(Bitmap logoBitmap) {
        Bitmap newBitmap;
        // A picked logo is merged into a new code for the same content; a null logo regenerates
        // the plain code.
        if (logoBitmap != null) {
            newBitmap = ActivityUtils2.createQrBitmap(content, logoBitmap);
        } else {
            newBitmap = ActivityUtils2.createQrBitmap(content);
        }
        // If generation returns null, the view and qrBitmap both keep the previous image.
        if (newBitmap != null) {
            qrBitmap = newBitmap;
            qrCodeImage.setImageBitmap(qrBitmap);
        }
    }

    /**
     * 初始化子Fragment
     */
    private void initFragments() {
        // The first image is a plain code with no logo; it is shown before either fragment is
        // added.
        qrBitmap = ActivityUtils2.createQrBitmap(content);
        qrCodeImage.setImageBitmap(qrBitmap);
        if (imageFragment == null) {
            imageFragment = new LogoSelectFragment();
        }
        if (textFragment == null) {
            textFragment = new QrContentFragment();
        }
        FragmentUtils.add(getSupportFragmentManager(), imageFragment, fragmentContainer.getId());
        FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());
        // Checking the logo radio fires the listener registered in setListeners, which shows
        // imageFragment and hides textFragment; that is why setListeners must run first and both
        // fragments must exist before this call.
        logoRadio.setChecked(true);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        Object cacheObj = CacheManager.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (cacheObj instanceof String) {
            content = (String) cacheObj;
        }
        // Without usable text there is nothing to encode, so the page closes at once; on this path
        // the cache entry stays in place because the removal comes after this check.
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }
        CacheManager.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the layout may draw under the status bar, and the status bar icons are
            // drawn dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setListeners();
        initFragments();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void onBitmapPicked(Bitmap bitmap) {
        updateQrBitmap(bitmap);
    }

    @Override
    public void onTextEntered(String text) {
        // A null text is ignored and the input keeps its current value.
        if (text != null) {
            contentInput.setText(text);
            // Both branches put the cursor at the end of the text, since empty text has length 0.
            if (text.length() > 0) {
                contentInput.setSelection(text.length());
            } else {
                contentInput.setSelection(0);
            }
        }
    }
}
