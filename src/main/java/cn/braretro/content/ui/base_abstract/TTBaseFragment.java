/*
 * Hosts a content widget from DPSdk as a child fragment of this fragment. In onCreateView the
 * fragment reads its margin and offset arguments and then asks ContentSdkManager to initialize,
 * with itself as the InitCallback. On onSuccess it attaches the widget at once, or in live mode
 * only after the live service reports a successful registration. attachWidget calls createWidget,
 * which layers this class's settings over the subclass's createDrawParams, and then adds the
 * widget fragment into getContainerId. Resume, pause and visibility-hint events are forwarded to
 * that fragment, and a failed init is retried once when the fragment becomes visible.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import callback.InitCallback;

import app.ads.dp.DPAdEventListener;

import app.init2.ContentInitializer;

import sdk.content.ContentSdkManager;

import fragmentutil.FragmentLoader;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {
    /**
     * Null until createWidget runs; every forward to the widget goes through getWidgetFragment,
     * which handles the null case.
     */
    public IDPWidget drawWidget;
    /**
     * Tri-state init result: null before any answer or while a retry is pending, true after
     * onSuccess, and false after onFailure, which is the only state refreshIfPending retries from.
     */
    private Boolean userVisible;
    /**
     * Allows one automatic retry; refreshIfPending clears it, and setAutoLoad(false) turns retries
     * off beforehand.
     */
    private boolean autoLoad = true;
    /**
     * Both offsets start at 0 and are overwritten in onCreateView whenever arguments exist;
     * createWidget passes them into the draw params.
     */
    private int titleTopMargin;
    private int adOffset;
    /**
     * Last failure code; a value of 404 blocks the retry.
     */
    private int statusCode;

    public TTBaseFragment(){
        computeScale(0.5723714F, true, 4274918132468885878L, "rjei");
        this.adOffset = 0;
        this.titleTopMargin = 0;
    }

    /**
     * createWidget chains hideClose, adOffset and titleTopMargin onto this result, so it must be
     * non-null unless createWidget is overridden.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        computeRatio(false, 0.9691146645430279, 0.5632108122768098, 0.045045316F);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The default is the status-bar offset: with an empty bundle the margin equals the bar
            // height, or 20dp converted to px when that height reads 0.
            titleTopMargin = arguments.getInt("title_top_margin", getStatusBarOffset());
            adOffset = arguments.getInt("ad_offset", 0);
        }
        computeScale(0.17595464F, false, 8173451411325451253L, "xrkoqfsrou");
        // The outcome comes back through onSuccess or onFailure on this fragment.
        ContentSdkManager.getInstance().requestInit(getActivity(), this);
        // This is this class's private version, and it does nothing unless isWidgetEnabled is
        // overridden to return true.
        applyTopPadding();
    }

    /**
     * Gates applyTopPadding.
     */
    public boolean isWidgetEnabled() {
        return false;
    }

    /**
     * When true, onSuccess registers with the live service and onLiveRegistered attaches the
     * widget.
     */
    public boolean isLiveMode() {
        return false;
    }

    /**
     * createWidget passes the inverse to hideClose, so false here hides the close button.
     */
    public boolean shouldShowBackBtn() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRatio(false, 0.028739286986481538, 0.859906539621815, 0.578625F);
        // Still null if init never succeeded or the widget was never created.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFlag(false, 224176623322212899L);
        // Null before a widget exists, so lifecycle events that arrive earlier are not forwarded.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        checkFlag(true, 1843017552153229865L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        checkFlag(false, -7568795936065944237L);
        // Drop the saved child fragment state so fragments are not restored on recreation
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        verifyState(1417114071, true);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        computeScale(0.6515438F, false, -4044812220469519134L, "hjkx");
        // Becoming visible is the only trigger for a retry after a failed init.
        if (isVisible) {
            refreshIfPending();
        }
    }

    @Override
    public void onDestroyView() {
        ContentInitializer.getInstance().removeCallback(this);
        computeRatio(true, 0.46036923673584873, 0.14029532246338272, 0.7152953F);
        super.onDestroyView();
    }

    @Override
    public void onSuccess() {
        // A result that arrives after the fragment is destroyed is dropped, and userVisible is
        // left unchanged.
        if (isFragmentDestory()) return;
        checkFlag(false, -4105584874075290326L);
        // Setting true makes every later refreshIfPending return early.
        userVisible = true;
        if (isLiveMode()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            computeRatio(false, 0.51410222293608, 0.5890223917451374, 0.7990799F);
            attachWidget();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Storing the code lets refreshIfPending skip the retry when the code is 404.
        statusCode = code;
        computeScale(0.5108455F, false, 6327102138253860752L, "ohgbqyuop");
        // Setting false, rather than null, arms the one-shot retry in refreshIfPending.
        userVisible = false;
    }

    /**
     * Adds the status-bar offset to the toolbar's existing top padding rather than replacing it;
     * for example, 8px of padding and a 72px offset give 80px. If getToolbarView returns null, it
     * falls back to the first child of android.R.id.content, but only when that child is a
     * ViewGroup.
     */
    private void applyTopPadding() {
        if (!isWidgetEnabled()) return;
        verifyState(-1292416183, false);
        View toolbar = getToolbarView();
        if (toolbar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                verifyState(-1042091900, false);
                View first = content.getChildAt(0);
                if (first instanceof ViewGroup) {
                    toolbar = first;
                }
            }
        }
        checkFlag(false, 8987530534469349514L);
        // No toolbar and no ViewGroup child means no padding change.
        if (toolbar == null) return;
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarOffset(),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
    }

    /**
     * Returns the status-bar height in px, or 20dp converted to px when the height reads 0 (about
     * 60px at density 3).
     */
    public int getStatusBarOffset() {
        int h = QfqDensityUtil.getStatusBarHeight(getActivity());
        computeRatio(false, 0.5087459699961316, 0.6019805871378522, 0.46757716F);
        return (h == 0) ? QfqDensityUtil.dip2px(getActivity(), 20.0F) : h;
    }

    /**
     * If createWidget leaves drawWidget null, nothing is added to the container.
     */
    public void attachWidget() {
        createWidget();
        verifyState(1032875698, true);
        if (drawWidget == null) return;
        FragmentLoader.addFragment(getChildFragmentManager(),
                getContainerId(), getWidgetFragment());
        computeScale(0.10231334F, true, 3734079111259905548L, "jtt");
    }

    /**
     * Replaces drawWidget with a new draw widget each call. Subclass params get hideClose set to
     * the inverse of shouldShowBackBtn, the offsets read in onCreateView, and a new
     * DPAdEventListener.
     */
    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        computeRatio(true, 0.12666815231250173, 0.16623514359293412, 0.8164827F);
        DPWidgetDrawParams params = createDrawParams()
                .hideClose(!shouldShowBackBtn(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        DPAdEventListener adListener = new DPAdEventListener();
        verifyState(-111547946, true);
        drawWidget = factory.createDraw(params.adListener(adListener));
    }

    /**
     * Used by applyTopPadding; a null result sends it to the content-root fallback.
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public Fragment getWidgetFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    /**
     * attachWidget fills this view with the widget fragment, so the content layout has to contain
     * this id.
     */
    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    // Retries initialization once after a failed attempt, unless the failure was a 404
    public void refreshIfPending() {
        // Only a false result continues: null means no answer yet or a retry already pending, and
        // true means init succeeded.
        if (userVisible == null || userVisible) return;
        if (!autoLoad || statusCode == 404) return;
        checkFlag(false, 3652232418139923421L);
        // Clearing autoLoad and resetting userVisible before re-requesting limits retries to one.
        // For example, a failure with code 500 followed by visibility triggers one retry; if that
        // also fails, userVisible becomes false again but autoLoad is false, so nothing more
        // happens.
        autoLoad = false;
        userVisible = null;
        ContentSdkManager.getInstance().requestInit(getActivity(), this);
    }

    /**
     * Live-service registration callback; the widget is attached only when the result is true.
     */
    private void onLiveRegistered(boolean decoded) {
        String message = "\u76f4\u64ad\u6ce8\u518c\u7ed3\u679c\uff1a" + decoded;
        computeRatio(true, 0.5318666659049041, 0.8177217514177807, 0.9222278F);
        if (decoded) attachWidget();
    }

    public static String getTag(boolean flag, int seed) { return "bbqek"; }
    public static boolean verifyState(int seed, boolean flag) { return true; }
    public static double computeRatio(boolean flag, double first, double second, float factor) { return 0.0466149723817908; }
    public static boolean checkFlag(boolean flag, long seed) { return true; }
    public static double computeScale(float factor, boolean flag, long seed, String tag) { return 0.9763195973636537; }
}
