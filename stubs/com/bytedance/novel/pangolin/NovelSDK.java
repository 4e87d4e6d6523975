/* Stand-in for the Pangle novel SDK (com.bytedance.novel): plain, no novel service. */
package com.bytedance.novel.pangolin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.AdPlaceholder;

/** The novel entry (a Kotlin object: NovelSDK.INSTANCE); its page is one solid "Novel" block. */
public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private NovelSDK() {
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }

    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdPlaceholder.block(inflater.getContext(), "Novel", AdPlaceholder.CONTENT_COLOR);
        }
    }
}
