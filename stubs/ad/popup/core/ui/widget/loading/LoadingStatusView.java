// Stand-in for the maker's ad-popup SDK (ad.popup.core LoadingStatusView): a loading indicator that can turn
// into a success or failure look. Plain text here: 加载中 / 成功 / 失败.
package ad.popup.core.ui.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingStatusView extends TextView {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("加载中");
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setText("成功");
    }

    public void showFail() {
        setText("失败");
    }
}
