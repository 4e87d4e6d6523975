// Stand-in for the maker's private SDK framework.library.sdk (RefreshableWebView): a WebView inside a pull-to-refresh
// layout; pulling down reloads the page; evaluateJs runs the app's "javascript:" calls in the page.
package framework.library.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshableWebView extends WebView {
    private SwipeRefreshLayout swipeRefreshLayout;

    public RefreshableWebView(Context context) {
        super(context);
    }

    public RefreshableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Attaches the refresh layout and turns pull-to-refresh on or off. */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        if (layout != swipeRefreshLayout && layout != null) {
            layout.setOnRefreshListener(() -> {
                reload();
                layout.setRefreshing(false);
            });
        }
        swipeRefreshLayout = layout;
        if (layout != null) {
            layout.setEnabled(enabled);
        }
    }

    /** Runs a "javascript:..." call in the page. */
    public void evaluateJs(String script) {
        loadUrl(script);
    }
}
