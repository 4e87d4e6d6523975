/*
 * Supplies the novel list page as a QfqFragmentModule: createFragment returns
 * NovelListFragment.newInstance(), passing nothing and storing nothing.
 */
package widget;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module TT_NOVEL_LIST: shows NovelListFragment.
 */
public class NovelListWidget extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
