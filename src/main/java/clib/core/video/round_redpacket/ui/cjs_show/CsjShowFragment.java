package clib.core.video.round_redpacket.ui.cjs_show;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import app.config.AppJsonConfig;

/**
 * The round red packet library's CSJ video page: the content part's full-screen video page with
 * the round red packet on it, bound to the page's lifecycle.
 */
public class CsjShowFragment extends DrawVideoFullScreenFragment {

    public static CsjShowFragment newInstance() {
        CsjShowFragment fragment = new CsjShowFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        placeRoundRedpacket(this, (ViewGroup) contentView);
    }

    /**
     * Puts the round red packet on a video page's view: its laps run while the page is resumed;
     * its round (the laps the server's app config names, "circleCount") is asked for now and again
     * whenever the packet drops it.
     */
    public static RoundRedpacketView placeRoundRedpacket(Fragment page, ViewGroup parent) {
        RoundRedpacketView packet = new RoundRedpacketView(page.requireActivity());
        // above the page's video, which is added to the same parent later
        packet.setTranslationZ(1f);
        parent.addView(packet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        packet.bindLifecycle(page);
        packet.setDataListener(() -> loadRound(packet));
        loadRound(packet);
        return packet;
    }

    private static void loadRound(RoundRedpacketView packet) {
        AppJsonConfig.getInstance().requestConfig(config -> {
            if (config != null) {
                packet.setData(0, config.optInt("circleCount"));
            }
        });
    }
}
