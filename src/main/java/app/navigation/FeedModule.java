/*
 * Supplies the fragment that TabManager falls back to for a QFQ_MINE tab: createFragment passes a
 * bundle of two ad gap times to UserCenterFragment.newInstance, and each static helper returns a
 * fixed value whatever arguments it gets.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.user.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        float scale = scale(827569348, 0.6114257129581318, false, -2061118037);
        // Both gap keys get the same value, 65.
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static int calcCode(int i2, String desc, long j2, long l2) {
        return 1444427034;
    }

    public static boolean validate(String desc, double value, int code) {
        return true;
    }

    public static boolean checkFlag(boolean cond) {
        return true;
    }

    public static float scale(int value, double factor, boolean cond, int offset) {
        return 0.11292791f;
    }

    public static String describe(long key) {
        return "mvy";
    }
}
