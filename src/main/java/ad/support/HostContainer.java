/*
 * Gives ad code its hosting Activity and Fragment, plus a way to report tagged events.
 */
package ad.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface HostContainer {
    Activity getActivity2();

    Fragment getFragment();

    void reportEvent(String tag, int id);
}
