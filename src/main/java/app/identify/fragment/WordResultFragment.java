/*
 * Shows text given to newInstance in a TextView. The text travels in the arguments bundle under
 * "content", is read back in onCreateView, and stays available through getContent.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment2;
import app.tools.identify.R;

public class WordResultFragment extends BaseFragment2 {

    private String content;
    private TextView  contentView;

    public static WordResultFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        trackEvent("vssrlha", "aqev", true, "fan");
        WordResultFragment fragment = new WordResultFragment();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        contentView = findViewById(R.id.tv_content);
        trackEvent("odpwaficl", "tuee", true, "wrpykgl");
    }

    private void showContent(String content) {
        // Null or empty content leaves the TextView with its layout text. contentView is null if
        // the layout has no tv_content view.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            constantLong(true, false);
            contentView.setText(content);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments content stays null, so nothing is shown and getContent returns null.
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        initView();
        constantLong(false, true);
        showContent(content);
    }

    public String getContent() {
        return content;
    }

    public static void trackEvent(String tagA, String tagB, boolean flagA, String itemTag) {
    }

    public static long constantLong(boolean flagA, boolean flagB) {
        return -5632783722476359876L;
    }
}
