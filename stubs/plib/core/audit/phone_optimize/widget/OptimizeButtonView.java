// Stand-in for the maker's private SDK plib.core (phone_optimize.widget.OptimizeButtonView): the action button
// under a file list, enabled with a text such as "一键删除 (共2.0MB)" or greyed out.
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class OptimizeButtonView extends TextView {

    public OptimizeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        updateState(false, "一键删除");
    }

    public void updateState(boolean enabled, String text) {
        setText(text);
        setEnabled(enabled);
        setTextColor(Color.WHITE);
        setBackgroundColor(enabled ? Color.parseColor("#43A047") : Color.parseColor("#9E9E9E"));
    }
}
