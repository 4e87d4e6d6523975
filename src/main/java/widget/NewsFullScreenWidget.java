/*
 * Supplies the full-screen news page as a QfqFragmentModule: createFragment hands back
 * NewsFullScreenFragment.newInstance() and the class holds no state.
 */
package widget;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module TT_NEWS_FULL_SCREEN: shows NewsFullScreenFragment.
 */
public class NewsFullScreenWidget extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
