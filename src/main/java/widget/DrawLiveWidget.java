/*
 * Supplies the draw-style live page as a QfqFragmentModule: createFragment simply returns
 * DrawLiveFragment.newInstance(), passing no arguments and keeping no fields.
 */
package widget;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module TT_DRAW_LIVE: shows DrawLiveFragment.
 */
public class DrawLiveWidget extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
