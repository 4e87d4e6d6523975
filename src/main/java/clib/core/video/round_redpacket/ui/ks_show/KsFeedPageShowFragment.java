/*
 * Shows the Kuaishou feed page for one content id as a child fragment under the round red packet,
 * the same way KsContentPageShowFragment does, but with no page or video listeners attached.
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
import com.kwad.sdk.api.KsScene;

/**
 * The Kuaishou feed page of video cards for one content id (the server config's ksContentId, with
 * ksContentType KS_CONTENT_TYPE_FEED).
 */
public class KsFeedPageShowFragment extends Fragment {

    public static KsFeedPageShowFragment newInstance(long contentId) {
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        Bundle args = new Bundle();
        // Uses the content page's argument key, so onViewCreated reads the id with that same key.
        args.putLong(KsContentPageShowFragment.KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long contentId = requireArguments().getLong(KsContentPageShowFragment.KEY_CONTENT_ID);
        // The feed page is loaded again on each view creation and only its fragment is kept;
        // commit runs later, so the packet added below is already in the container when the page's
        // view arrives.
        Fragment page = KsAdSDK.getLoadManager().loadFeedPage(new KsScene.Builder(contentId).build()).getFragment();
        getChildFragmentManager().beginTransaction().replace(view.getId(), page).commit();
        CsjShowFragment.placeRoundRedpacket(this, (ViewGroup) view);
    }
}
