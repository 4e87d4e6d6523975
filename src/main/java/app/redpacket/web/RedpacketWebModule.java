package app.redpacket.web;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.navigation.WebModule;

/**
 * The red-packet web tab: its page is RedpacketWebFragment (the DRQFQ bridge with the speed-up
 * red packet), and with action 1 selecting the tab opens the page in SpeedupWebActivity.
 */
public class RedpacketWebModule extends WebModule {

    @Override
    public Fragment createFragment() {
        // With no URL there is no fragment, as in WebModule.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return RedpacketWebFragment.newInstance(config);
    }

    @Override
    public Class getTargetActivity() {
        return SpeedupWebActivity.class;
    }
}
