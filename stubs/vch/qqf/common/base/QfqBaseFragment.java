// Stand-in for the maker's private SDK vch.qqf.common (QfqBaseFragment): a Fragment that reports when its page
// becomes visible or hidden to the user (resumed, not hidden, and visible per the user-visible hint).
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public abstract class QfqBaseFragment extends Fragment {
    protected boolean isVisible;

    /** Called each time the page turns visible (true) or stops being visible (false). */
    public void onFragmentVisible(boolean visible) {
    }

    private void updateVisible() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != isVisible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }
}
