/*
 * Supplies the live preview page as a QfqFragmentModule: createFragment returns
 * LivePreviewFragment.newInstance(), with no arguments and no fields kept.
 */
package widget;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module TT_LIVE_PREVIEW: shows LivePreviewFragment.
 */
public class LivePreviewWidget extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
