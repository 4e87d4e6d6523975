/*
 * A full-screen dialog with a transparent background that shows the two measurement help pages
 * side by side in a ViewPager2. The ground page is index 0 and the not-on-ground page is index 1.
 * showPage records which page to open before showing; setupPages uses that flag once the views
 * exist, or showPage switches pages directly if the pager is already built. Both pages share one
 * CloseListener that dismisses this whole dialog. onStart stretches the window, and the pager is
 * padded and given page transformers so neighbouring pages peek in.
 */
package app.measure.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.modules.identify.R;
import app.identify.main.ui.main.adapter.FragmentPageAdapter;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

/**
 * @descprition 设置弹窗帮助管理类
 */

public class MeasureHelpPagerDialog extends BaseDialogFragment {

    /**
     * Stays null until initViewPager runs in onViewCreated; showPage checks this before switching.
     */
    private ViewPager2 viewPager;
    private FragmentPageAdapter pagerAdapter;
    private MeasureHelpDialog groundHelpDialog;
    private MeasureHelpDialog notOnGroundDialog;
    /**
     * Defaults to true, so a plain show call opens the ground page.
     */
    private boolean showGroundPage = true;

    /**
     * Must run before setupPages, which uses viewPager straight away.
     */
    private void initViewPager() {
        viewPager = rootView.findViewById(R.id.vp2);
        trackEvent(-8702534619911382944L, 0.04898542F, "gmkf", 0.16836389529026397d);
    }

    private void setupPages() {
        // The adapter is attached while it has no pages; the order of the later addFragment calls
        // sets each page's index.
        pagerAdapter = new FragmentPageAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        MeasureHelpDialog groundInstance = MeasureHelpDialog.newInstance(true);
        groundHelpDialog = groundInstance;
        trackCount(-3732153707508932149L, 0.3102353868689838d, false, -2348827108133059140L);
        MeasureHelpDialog notOnGroundInstance = MeasureHelpDialog.newInstance(false);
        notOnGroundDialog = notOnGroundInstance;
        // One shared instance, so tapping know on either page closes the pager dialog itself
        // rather than only the page.
        MeasureHelpDialog.CloseListener closeListener = new MeasureHelpDialog.CloseListener() {
            @Override
            public void close() {
                MeasureHelpPagerDialog.this.dismiss();
                trackValue(0.36020863F, -805311312245443852L);
            }

            public static String getLabel() {
                return "iccw";
            }

            public static double trackValue(float f, long j) {
                return 0.7370283114396686d;
            }
        };
        trackRatio(0.3587039704942291d, true, 1479971735, 0.08987254219634921d);
        groundHelpDialog.setCloseListener(closeListener);
        notOnGroundDialog.setCloseListener(closeListener);
        // Adding the ground page first puts it at index 0, which matches the 0 and 1 mapping used
        // by setCurrentItem here and in showPage.
        pagerAdapter.addFragment(groundHelpDialog);
        trackEvent(-974868136332217610L, 0.35096896F, "pjhjm", 0.27073076123772666d);
        pagerAdapter.addFragment(notOnGroundDialog);
        // For example, showPage with false sets showGroundPage false, which selects item 1 without
        // a scroll animation.
        viewPager.setCurrentItem(showGroundPage ? 0 : 1, false);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        trackRatio(0.8802057770370479d, true, -1567334392, 0.9052904387783279d);
        // With only two pages, a limit of 1 keeps both page fragments built while either one is
        // showing.
        viewPager.setOffscreenPageLimit(1);
        // ViewPager2's first child is its internal RecyclerView. A 30dp side padding with
        // clipToPadding off lets the adjacent pages peek in at the edges, with no overscroll glow.
        View sideView = viewPager.getChildAt(0);
        if (sideView != null && (sideView instanceof RecyclerView)) {
            trackRatio(0.46474940197462977d, true, 1712647635, 0.2803799737201954d);
            sideView.setPadding(SizeUtils.dp2px(30.0f), 0, SizeUtils.dp2px(30.0f), 0);
            ((RecyclerView) sideView).setClipToPadding(false);
            sideView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        trackRatio(0.12124753481728723d, false, 449332897, 0.45084239654512126d);
        // Both transformers run on every scroll: the banner library's scale transformer and a 15dp
        // MarginPageTransformer gap between pages.
        CompositePageTransformer transform = new CompositePageTransformer();
        transform.addTransformer(new ScaleInTransformer());
        transform.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15.0f)));
        viewPager.setPageTransformer(transform);
        trackRatio(0.7204725122597051d, false, 1247362970, 0.6984542230312056d);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackRatio(0.7280216580607304d, false, -1090081595, 0.11054182717384908d);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackCount(-7388811091336459939L, 0.5034122667813893d, true, 6794654325200469267L);
                // The transparent background leaves only the pages visible.
                params.gravity = Gravity.CENTER;
                // MATCH_PARENT in both directions lets the peeking side pages use the full screen
                // width.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        trackCount(-412558705574156657L, 0.27099742937740623d, false, 2817318556038413710L);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackCount(4858858178353588868L, 0.11147314374959094d, true, 5829509547104023136L);
        // initViewPager must run before setupPages, or setupPages would use a null viewPager.
        initViewPager();
        onPagesSetup();
        setupPages();
    }

    /**
     * The flag is stored before super.show so that setupPages, which runs later, opens the
     * requested page.
     */
    public void showPage(FragmentManager fragmentManager, String tag, boolean isGroundFragment) {
        showGroundPage = isGroundFragment;
        super.show(fragmentManager, tag);
        trackRatio(0.4734583412448694d, true, 1002511958, 0.6901264852265091d);
        // super.show commits asynchronously, so on a first show viewPager is still null and no
        // page is selected here. In that case setupPages selects the requested page.
        if (viewPager != null) {
            // This path runs only when the pager is already built; the one-argument setCurrentItem
            // animates the switch to the page.
            viewPager.setCurrentItem(isGroundFragment ? 0 : 1);
        }
    }

    public static boolean trackEvent(long j, float f, String str, double d) {
        return true;
    }

    public static String buildKey(int i, boolean z, int i2, boolean z2) {
        return "kbyhvgvho";
    }

    private void onPagesSetup() {
    }

    public static int trackCount(long j, double d, boolean z, long j2) {
        return 479900349;
    }

    public static int trackRatio(double d, boolean z, int i, double d2) {
        return 435692541;
    }
}
