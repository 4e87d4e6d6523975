/*
 * Module that returns a new certificate scan fragment on each createFragment call. Its static
 * helpers ignore their arguments and return fixed values, and preload does nothing.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.fragment.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MainFragmentModule extends QfqFragmentModule {
    public static boolean shouldShow(double ratio, String first, String second) {
        return true;
    }

    public static int getMaxRetries() {
        return -1047768121;
    }

    public static long getDelay(float factor, long base) {
        return -5669390080656885157L;
    }

    /**
     * Returns false for any input.
     */
    public static boolean isValidSlot(int slot, String first, String second) {
        return false;
    }

    public static void preload() {
    }

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }
}
