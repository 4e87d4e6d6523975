/*
 * Shows the Kuaishou content page for one content id as a child fragment, with the round red
 * packet laid over it. newInstance puts the id in the arguments, and onCreateView makes an empty
 * container with its own id. onViewCreated then reads the id back, loads the page, attaches its
 * page and video listeners and swaps the page's fragment into that container.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import app.ads.ks.PageStateLogger;
import app.ads.ks.VideoEventListener;

/**
 * The Kuaishou short-video content page for one content id (the server config's ksContentId), its
 * page and video events going to the app's Kuaishou listeners.
 */
public class KsContentPageShowFragment extends Fragment {
    /**
     * Argument key of the content id, shared with KsFeedPageShowFragment so both read the id the
     * same way.
     */
    static final String KEY_CONTENT_ID = "ksContentId";

    public static KsContentPageShowFragment newInstance(long contentId) {
        KsContentPageShowFragment fragment = new KsContentPageShowFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The child transaction in onViewCreated places the page by this id, so the container
        // needs an id that is unique in the view hierarchy.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long contentId = requireArguments().getLong(KEY_CONTENT_ID);
        KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(contentId).build());
        page.setPageListener(new PageStateLogger());
        page.setVideoListener(new VideoEventListener(contentId));
        getChildFragmentManager().beginTransaction().replace(view.getId(), page.getFragment()).commit();
        CsjShowFragment.placeRoundRedpacket(this, (ViewGroup) view);
    }
}
