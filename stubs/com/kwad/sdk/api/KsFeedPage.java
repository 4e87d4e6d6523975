/* Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk): plain, no ad or content service. */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.AdPlaceholder;

/** A feed of short-video cards. Its fragment is one solid "Feed" block. */
public class KsFeedPage {
    private Fragment fragment;

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new FeedFragment();
        }
        return fragment;
    }

    public static class FeedFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdPlaceholder.block(inflater.getContext(), "Feed", AdPlaceholder.CONTENT_COLOR);
        }
    }
}
