/*
 * Binds the content EditText and a clear icon. The TextWatcher sends each change's full text to
 * the host. Clearing just sets empty text, so the host gets "" through that same watcher.
 * getInputText lets callers pull the current trimmed value on demand.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.BaseFragment2;
import app.scanner.identify.R;
import app.qrcode.ui.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Text input for the QR content. Every edit is forwarded to the host when it is a CreateQrCodeActivity.
 */
public class QrContentFragment extends BaseFragment2 {

    private EditText inputField;
    private ImageView clearButton;

    private void bindViews() {
        inputField = findViewById(R.id.et_content);
        clearButton = findViewById(R.id.iv_delete);
    }

    private void bindListeners(){
        // 清空输入框点击事件
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            clearInput();
        });
        // 增加输入框文字变化监听
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The text is sent untrimmed. For example, "  abc " reaches the host as typed,
                // while getInputText returns "abc".
                if(s!=null){
                    if(getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onTextEntered(s.toString());
                    }
                }

            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        setupEmpty();
    }

    private void setupEmpty(){

    }

    // 清空输入框内容
    private void clearInput() {
        // This fires afterTextChanged, which is how the host learns the content is now empty.
        inputField.setText("");
    }

    // 提供外部获取输入框内容的方法
    public String getInputText() {
        // Null before bindViews has run; after that it is the trimmed text, possibly empty.
        return inputField != null ? inputField.getText().toString().trim() : null;
    }
    // 定义回调接口
    public interface OnTextEnteredListener {
        void onTextEntered(String text);
    }
}
