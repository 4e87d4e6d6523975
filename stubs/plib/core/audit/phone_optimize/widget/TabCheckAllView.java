// Stand-in for the maker's private SDK plib.core (phone_optimize.widget.TabCheckAllView): a title row with a
// "select all" box. A tap flips it and tells the listener; toggle() only flips what it shows.
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabCheckAllView extends LinearLayout {

    public interface OnTabCheckedListener {
        void onChecked(boolean checked);
    }

    private final TextView titleView;
    private final CheckBox checkBox;
    private OnTabCheckedListener listener;

    public TabCheckAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        checkBox = new CheckBox(context);
        checkBox.setText("全选");
        addView(checkBox);
        checkBox.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChecked(checkBox.isChecked());
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void toggle() {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
