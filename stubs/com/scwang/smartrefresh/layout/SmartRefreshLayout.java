/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a pull-to-refresh / pull-to-load-more layout. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * Holds its content like a frame. Pulling down (content at its top) past 64dp refreshes, pulling
 * up (content at its end) loads more; the listener is told, and the caller ends the state with
 * finishRefresh / finishLoadMore. No header or footer animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int TRIGGER_DP = 64;

    private OnMultiPurposeListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Only onRefresh and onLoadMore ever reach this listener. The real SmartRefreshLayout also
     * reports header and footer moves and state changes to an OnMultiPurposeListener.
     */
    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Starts a refresh as if pulled; false while a refresh or load is already running. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        post(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
        return true;
    }

    private void loadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        post(() -> {
            if (listener != null) {
                listener.onLoadMore(this);
            }
        });
    }

    private boolean contentCanScroll(int direction) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !contentCanScroll(-1)) {
                    return true;
                }
                if (dy < -touchSlop && !contentCanScroll(1)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * The content never follows the finger here. Only the distance at ACTION_UP decides whether to
     * refresh or load more. The real layout moves the content with the pull and springs it back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                float trigger = TRIGGER_DP * getResources().getDisplayMetrics().density;
                if (dy > trigger && !contentCanScroll(-1)) {
                    autoRefresh();
                } else if (dy < -trigger && !contentCanScroll(1)) {
                    loadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
