// Stand-in for the maker's private SDK plib.core (phone_optimize.widget.FilePermissionTipsView): the notice
// shown in place of a file list while storage access is missing, with a button that asks for it.
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FilePermissionTipsView extends LinearLayout {
    private final TextView tipView;
    private final Button button;

    public FilePermissionTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipView = new TextView(context);
        addView(tipView);
        button = new Button(context);
        addView(button);
        setVisibility(GONE);
    }

    /** The notice text, the button text, and what the button does. */
    public void setInfo(String tip, String buttonText, View.OnClickListener listener) {
        tipView.setText(tip);
        button.setText(buttonText);
        button.setOnClickListener(listener);
    }
}
