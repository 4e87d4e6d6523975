// Stand-in for the maker's private SDK vch.qqf.common (QfqBaseFragment2): inflates the subclass's layout
// (getContentLayoutId), then calls onCreateView(Bundle) for the subclass to set up its views.
package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class QfqBaseFragment2 extends QfqBaseFragment {
    private View rootView;
    /** The inflated content layout (null before onCreateView and after onDestroyView). */
    protected View contentView;
    private boolean destroyed;

    public abstract int getContentLayoutId();

    /** Called once the layout is inflated; findViewById works from here. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        destroyed = false;
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        contentView = rootView;
        onCreateView(savedInstanceState);
        return rootView;
    }

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** True once the view or the fragment is destroyed, or when it is no longer attached. */
    public boolean isFragmentDestory() {
        return destroyed || rootView == null || !isAdded() || getActivity() == null;
    }

    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        rootView = null;
        contentView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
