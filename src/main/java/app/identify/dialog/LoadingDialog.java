/*
 * Defines the "detection in progress" dialog: a BaseDialogFragment that supplies the loading
 * layout and sets a no-title transparent style. It has no buttons or listener, so whoever shows it
 * must also dismiss it.
 */
package app.identify.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.dialog2.BaseDialogFragment;
import app.module.identify.R;

/**
 * 正在检测中弹窗
 */
public class LoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId(-8122236115743388446L, -852076570, -446025687880449272L, -251596062);

        // setStyle has to run in onCreate, before the dialog is created, or the style is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static String getHint(boolean flag, String name) {
        return "qoqmqddsya";
    }

    public static String getMessage(boolean flag, String name, float first, float second) {
        return "wbfgobbb";
    }

    public static long getSessionId(long id, int count, long time, int flag) {
        return 6634381891346806014L;
    }
}
