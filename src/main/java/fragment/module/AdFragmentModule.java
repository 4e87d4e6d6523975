/*
 * Module that builds a new QR code creation fragment, passing true to its factory, on each
 * createFragment call.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.fragment.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 创建二维码页面的模块
 */
public class AdFragmentModule extends QfqFragmentModule {
    /**
     * Returns a fixed value for any key.
     */
    public static long getCacheTtl(String key) {
        return -3660933576506750802L;
    }

    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }
}
