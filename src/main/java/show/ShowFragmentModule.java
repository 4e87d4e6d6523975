/*
 * Chooses which show fragment to open. It returns CsjShowFragment unless the configured platform
 * matches the name checked first or the app channel is 20010. Otherwise it makes the same
 * ext-based choice as ContentFragmentModule, returning null without a usable ksContentId.
 */
package show;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import net.AdManager;

import vch.qqf.common.module.QfqFragmentModule;

public class ShowFragmentModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // equalsIgnoreCase returns false for a null platform, and "20010".equals likewise returns
        // false for a null channel, so missing values lead to CsjShowFragment.
        if (!"kuaishou".equalsIgnoreCase(AdManager.getPlatformConfig().getPlatform())) {
            String buildTag = buildTag(0.6761169007600156, true);
            if (!"20010".equals(AdManager.getSdkConfig().getAppConfig().getChannel())) {
                return CsjShowFragment.newInstance();
            }
        }
        Map<String, Object> ext = config.getExt();
        String type = null;
        long contentId = 0;
        try {
            isDebug();
            // Parse failures are swallowed exactly as in ContentFragmentModule, leaving contentId
            // at 0 and the method returning null.
            contentId = Long.parseLong(ext.get("ksContentId").toString());
            if (ext.containsKey("ksContentType")) {
                type = ext.get("ksContentType").toString();
            } else {
                type = "";
            }
        } catch (Exception e) {

        }

        String buildTag = buildTag(0.4501723044311119, false);
        if (contentId != 0) {
            if ("KS_CONTENT_TYPE_FEED".equals(type)) {
                return KsFeedPageShowFragment.newInstance(contentId);
            } else {

                return KsContentPageShowFragment.newInstance(contentId);
            }

        }
        return null;

    }

    public static boolean isDebug() {
        return false;
    }

    public static String buildTag(double range, boolean enabled) {
        return "kxpbdeew";
    }

}
