/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import standin.AdPlaceholder;

/**
 * The page a content widget shows: one solid block with a word ("Video", "Live", "News", "Drama").
 * The widget's script runs when the page is first shown; later pauses and resumes are passed on.
 */
public class PlaceholderPageFragment extends Fragment {
    interface Script {
        void onFirstShow(FrameLayout page);

        void onPause();

        void onResumeAgain();
    }

    private String word = "Content";
    private Script script;
    private FrameLayout page;
    private boolean shown;
    private boolean destroyed;

    public PlaceholderPageFragment() {
    }

    static PlaceholderPageFragment create(String word, Script script) {
        PlaceholderPageFragment fragment = new PlaceholderPageFragment();
        fragment.word = word;
        fragment.script = script;
        return fragment;
    }

    FrameLayout getPage() {
        return page;
    }

    boolean isShown2() {
        return shown && !destroyed;
    }

    void markDestroyed() {
        destroyed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = new FrameLayout(inflater.getContext());
        page.addView(AdPlaceholder.block(inflater.getContext(), word, AdPlaceholder.CONTENT_COLOR));
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (script == null || destroyed || page == null) {
            return;
        }
        if (shown) {
            script.onResumeAgain();
        } else {
            shown = true;
            script.onFirstShow(page);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (script != null && shown && !destroyed) {
            script.onPause();
        }
    }
}
