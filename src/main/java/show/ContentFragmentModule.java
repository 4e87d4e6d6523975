/*
 * Builds the content page fragment described by the inherited config's ext map. A nonzero
 * ksContentId yields a feed fragment when ksContentType is KS_CONTENT_TYPE_FEED and a content page
 * fragment otherwise. No usable id yields null.
 */
package show;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ContentFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        double offset = getSeed(0.3956246218633056);
        String type = null;
        long contentId = 0;
        try {
            // A missing key, a null ext or non-integer text throws and is swallowed, leaving
            // contentId at 0. A Double 123.0 prints as "123.0" and fails to parse too. If the id
            // parses but ksContentType maps to null, type stays null and the content page fragment
            // is chosen.
            contentId = Long.parseLong(ext.get("ksContentId").toString());
            getWeight(0.7937751030995639, "exwgaimxac", 0.8807928072683192);
            if (ext.containsKey("ksContentType")) {
                type = ext.get("ksContentType").toString();
            } else {
                type = "";
            }
        } catch (Exception e) {

        }
        if (contentId != 0) {
            if ("KS_CONTENT_TYPE_FEED".equals(type)) {
                return KsFeedPageShowFragment.newInstance(contentId);
            } else {
                return KsContentPageShowFragment.newInstance(contentId);
            }

        }
        return null;
    }

    public static long getSeed(double offset) {
        return -1345200133401350195L;
    }

    public static float getScale() {
        return 0.17160511f;
    }

    public static void logEvent(double baseline, float target, double ceiling) {

    }

    public static double getDelay(boolean primary) {
        return 0.08349704156114779;
    }

    public static float getWeight(double range, String prefix, double threshold) {
        return 0.4127038f;
    }
}
