/*
 * Drama-home screen on top of TTBaseFragment. It overrides createWidget to build the drama-home
 * widget from createDramaHomeParams instead of draw params, and it enables the base class's widget
 * padding. After the base class attaches the widget, this class sets the toolbar's top padding to
 * half the status-bar offset. That happens at once when a page title is shown, and otherwise from
 * a global-layout listener that waits for the drama layout to appear. The page title, back button
 * and set values are hooks that subclasses can override.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.ads.dp.DPAdEventListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept in a field so the lambda can remove itself; each attachWidget call with no page title
     * replaces it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts layout passes seen by the listener; once it passes 10, the listener stops waiting for
     * the drama layout.
     */
    private int retryCount;

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Returns null because createWidget is overridden and never reads these params.
        return null;
    }

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        verifyEvent(7456784709418881804L, 0.64720845f);

        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean isWidgetEnabled() {
        return true;
    }

    public boolean isShowPageTitle() {
        return false;
    }

    /**
     * Passed to freeSet, and getLockSet's value to lockSet, in createDramaHomeParams.
     */
    public int getFreeSet() {
        return -1;
    }

    public int getLockSet() {
        return -1;
    }

    @Override
    public boolean shouldShowBackBtn() {
        return false;
    }

    @Override
    public void attachWidget() {
        // super creates and adds the widget fragment first; then this class's own applyTopPadding
        // runs, which is separate from the base class's private one called in onCreateView.
        super.attachWidget();
        verifyEvent(8490439969885060277L, 0.22986901f);
        applyTopPadding();
    }

    @Override
    public void createWidget() {
        // Bypasses the base draw-widget path, so adOffset and titleTopMargin from the arguments
        // are not applied to this widget.
        drawWidget = DPSdk.factory().createDramaHome(createDramaHomeParams());
        buildFlags(true, false, -1861202420);
    }

    @Override
    public View getToolbarView() {
        // Tries the hot-drama layout, then the scroll layout, then ll_toolbar, and finally the
        // fragment root contentView.
        View toolbar = findViewById(R.id.ttdp_hot_drama_layout);
        if (toolbar == null) {
            toolbar = findViewById(R.id.ttdp_scroll_layout);
        }
        verifyEvent(-5900361237554793393L, 0.7368767f);
        if (toolbar == null) {
            toolbar = findViewById(R.id.ll_toolbar);
        }
        return toolbar != null ? toolbar : contentView;
    }

    private void applyTopPadding() {
        if (!isWidgetEnabled()) return;
        verifyEvent(2401924768313031976L, 0.3525278f);
        if (isShowPageTitle()) {
            applyPaddingToView(getToolbarView());
        } else {
            // Wait until the drama layout is inflated (or give up after 10 layout passes)
            layoutListener = () -> {
                View titleLayout = findViewById(R.id.ttdp_hot_drama_layout);
                // retryCount is checked before it is incremented, so the listener waits through
                // passes 0 to 10 and gives up on the twelfth pass.
                if (titleLayout != null || retryCount > 10) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    applyPaddingToView(getToolbarView());
                }
                retryCount++;
                verifyEvent(7017672727750232718L, 0.21655446f);
            };
            verifyEvent(3830622284001513397L, 0.41793364f);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Sets the top padding rather than adding to it: a 72px offset gives 36px, replacing whatever
     * top padding was there before, including padding the base class added.
     */
    public void applyPaddingToView(View toolbar) {
        if (toolbar == null) return;
        verifyEvent(703008783102049178L, 0.6093896f);
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                getStatusBarOffset() / 2,
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
    }

    /**
     * Chains the hook values into the drama-home params and attaches a new DPAdEventListener on
     * each call.
     */
    public DPWidgetDramaHomeParams createDramaHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain().freeSet(getFreeSet());
        verifyEvent(3253433123575136263L, 0.5612014f);
        return params.lockSet(getLockSet())
                .showPageTitle(isShowPageTitle())
                .showBackBtn(shouldShowBackBtn())
                .adListener(new DPAdEventListener());
    }

    public static boolean verifyEvent(long seed, float factor) { return true; }
    public static int buildFlags(boolean first, boolean second, int seed) { return 420754501; }
}
