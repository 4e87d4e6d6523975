// Stand-in for the maker's private SDK plib.core (ui.base_abstract.BaseActivity): base screen of its phone tools.
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public abstract class BaseActivity extends FragmentActivity {
    /** This screen, for callbacks that must not keep it alive. */
    public WeakReference<Context> mWeakRefrence;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWeakRefrence = new WeakReference<>(this);
    }

    /** Sets the text of the TextView with the given id, if the screen has one. */
    public void setTextView(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
