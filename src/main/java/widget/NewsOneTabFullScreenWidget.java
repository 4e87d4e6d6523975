/*
 * Supplies the single-tab full-screen news page as a QfqFragmentModule: createFragment returns
 * NewsOneTabFullScreenFragment.newInstance() and keeps no state of its own.
 */
package widget;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module TT_NEWS_ONE_TAB_FULL_SCREEN: shows NewsOneTabFullScreenFragment.
 */
public class NewsOneTabFullScreenWidget extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
