/*
 * Supplies the full-screen draw video page as a QfqFragmentModule: createFragment returns
 * DrawVideoFullScreenFragment.newInstance() and the class keeps no state of its own.
 */
package widget;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module TT_DRAW_VIDEO_FULL_SCREEN: shows DrawVideoFullScreenFragment.
 */
public class DrawVideoFullScreenWidget extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
