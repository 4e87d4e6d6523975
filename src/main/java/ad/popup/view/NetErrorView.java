package ad.popup.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of a web page that failed to load: a message and a retry button (the host sets
 * what retry does).
 */
public class NetErrorView extends LinearLayout {

    public final TextView retryView;

    /** The host layout's own reload button, where the page has one. */
    public Button reloadButton;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText("网络异常，页面加载失败");
        message.setTextColor(Color.DKGRAY);
        addView(message);
        retryView = new TextView(context);
        retryView.setText("重新加载");
        retryView.setTextColor(Color.WHITE);
        retryView.setBackgroundColor(Color.rgb(0xEE, 0x42, 0x35));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        retryView.setPadding(padding, padding / 2, padding, padding / 2);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        addView(retryView, params);
    }
}
