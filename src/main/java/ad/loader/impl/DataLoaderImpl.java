/*
 * Supplies the ad configuration string from AdManager.getAdInfo(), and always reports the install
 * as not expired and manual ad opening as off.
 */
package ad.loader.impl;

import app.ads2.AdManager;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AdManager.getAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }


    public static String defaultName() {
        return "bvuh";
    }

    public static boolean isDefaultEnabled() {
        return true;
    }
}
