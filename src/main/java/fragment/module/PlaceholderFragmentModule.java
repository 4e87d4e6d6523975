/*
 * Module that hands out a new camera scan fragment on every createFragment call, whatever the
 * module config. The three static resolvers ignore their arguments and return fixed values.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.fragment.CameraScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 相机扫描页面的模块
 */
public class PlaceholderFragmentModule extends QfqFragmentModule {

    public static String resolveLabel(float factor, long seed, int count) {
        return "pngmphskab";
    }

    public static long getInterval(long seed) {
        return 2096219929127130497L;
    }

    public static String resolveTitle(int code, String text, boolean first, boolean second) {
        return "ehcdcqwcd";
    }

    @Override
    public Fragment createFragment() {
        return CameraScanFragment.newInstance();
    }
}
