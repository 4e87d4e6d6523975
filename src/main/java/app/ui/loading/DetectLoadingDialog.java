/*
 * Shows a loading layout in a transparent no-title style and opts out of back-key dismissal
 * through isBackDismissEnabled, so the code that opened it is expected to close it.
 */
package app.ui.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.identify.main.R;
import app.ui.dialog2.BaseDialogFragment;

public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }
}
