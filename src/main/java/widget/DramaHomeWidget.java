/*
 * Supplies the drama home page as a QfqFragmentModule: its one override returns whatever
 * DramaHomeFragment.newInstance() builds, with no state of its own.
 */
package widget;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module TT_DRAMA_HOME: shows DramaHomeFragment.
 */
public class DramaHomeWidget extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }
}
