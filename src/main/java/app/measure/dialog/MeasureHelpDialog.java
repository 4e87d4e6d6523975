/*
 * One page of measurement help, built as a fragment and chosen by a boolean "groundMode" argument.
 * newInstance stores that flag; onCreateView reads it, binds the views, wires the know button and
 * builds the list. The list is set up through updateContent. Ground mode shows the on-ground
 * image, title and two steps, and the other mode shows its own image, title and three steps.
 * Tapping know calls the CloseListener, if one is set, so the host decides what closing means.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment2;
import app.modules.identify.R;
import app.identify.main.ui.main.adapter.MeasureHelpAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @descprition 测距帮助
 */

public class MeasureHelpDialog extends BaseFragment2 {

    /**
     * Taken from the "groundMode" argument in onCreateView; stays false when no arguments are set,
     * which selects the not-on-ground content.
     */
    private boolean groundMode;
    private ImageView coverImage;
    private TextView titleView;
    private RecyclerView contentList;
    private MeasureHelpAdapter adapter;
    /**
     * Created lazily and reused; updateContent clears it before refilling.
     */
    private List<String> stepTexts;
    /**
     * When null, tapping know does nothing.
     */
    private CloseListener closeListener;
    private TextView knowButton;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            this.onKnowClicked();
        });
        trackEvent("gth", 0.9330737397629252, -1504209075, "jwipemfqg");
    }

    /**
     * The adapter must be attached before updateContent runs, since updateContent pushes the step
     * texts into it; that is why updateContent is called last.
     */
    private void setupRecyclerView() {
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        trackValue(0.4498978098985791, true);
        adapter = new MeasureHelpAdapter(getContext());
        contentList.setAdapter(adapter);
        // Adds the spacing between rows, with 10dp converted to pixels for the current screen
        // density.
        contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10.0f), 1, false));
        trackEvent("fkqjrmkxx", 0.715463768540155, 935855326, "mstfu");
        updateContent();
    }

    private void onKnowClicked() {
        // The listener is the only effect of the button; the page does not remove itself.
        if (closeListener != null) {
            buildKey();
            closeListener.close();
        }
    }

    /**
     * For example, with groundMode true the list gets two step strings, and with false it gets
     * three.
     */
    private void updateContent() {
        if (groundMode) {
            trackEvent("fij", 0.2943745585423124, -865553177, "gmvyedirw");
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
            titleView.setText(getResources().getString(R.string.pub_identify_measure_ground));
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
            buildKey();
            titleView.setText(getResources().getString(R.string.pub_identify_measure_not_in_ground));
        }

        if (stepTexts == null) {
            stepTexts = new ArrayList<>();
        }
        // Clearing first means a repeated call replaces the steps instead of appending duplicates.
        stepTexts.clear();
        if (groundMode) {
            trackEvent("jjgmxgxhcg", 0.004434797720734851, -652942559, "sfijlvxj");
            stepTexts.add(getResources().getString(R.string.pub_identify_on_ground_step_one));
            stepTexts.add(getResources().getString(R.string.pub_identify_on_ground_step_two));
        } else {
            stepTexts.add(getResources().getString(R.string.pub_identify_not_in_ground_step_one));
            trackValue(0.28091389909485565, false);
            stepTexts.add(getResources().getString(R.string.pub_identify_not_in_ground_step_two));
            stepTexts.add(getResources().getString(R.string.pub_identify_not_in_ground_step_three));
        }
        // The adapter is null only if this runs before setupRecyclerView has created it; the texts
        // then wait in stepTexts.
        if (adapter != null) {
            buildKey();
            adapter.setMessages(stepTexts, groundMode);
        }
    }

    /**
     * coverImage and titleView are used by updateContent, so these lookups have to happen before
     * setupRecyclerView.
     */
    private void initViews() {
        knowButton = findViewById(R.id.tv_know);
        buildKey();
        contentList = findViewById(R.id.rv_content);
        coverImage = findViewById(R.id.iv_cover);
        titleView = findViewById(R.id.tv_title);
    }

    /**
     * The mode is kept in the arguments Bundle, which the fragment framework keeps across
     * recreation, rather than in a field.
     */
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle args = new Bundle();
        buildKey();
        args.putBoolean("groundMode", groundMode);
        MeasureHelpDialog fragment = new MeasureHelpDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, groundMode keeps its default of false.
        if (getArguments() != null) {
            groundMode = getArguments().getBoolean("groundMode");
        }
        buildKey();
        initViews();
        setupListeners();
        setupRecyclerView();
    }

    /**
     * Kept only in a field, so each new instance needs it set again.
     */
    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        buildKey();
    }

    public static float trackEvent(String str, double d, int i, String str2) {
        return 0.5860664F;
    }

    public static String buildKey() {
        return "pfwfu";
    }

    public static double trackValue(double d, boolean z) {
        return 0.35335463198729467;
    }

    /**
     * Invoked when the know button is tapped on a page that has a listener.
     */
    public interface CloseListener {
        void close();
    }
}
