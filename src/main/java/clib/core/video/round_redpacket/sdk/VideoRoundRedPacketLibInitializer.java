/*
 * Hooks the round-redpacket library into the SDK start-up sequence. create maps four module names
 * to fragment and web module classes in ModuleRegistry, then hands off to the base initializer.
 * Once the SDK reports a successful init, two named actions are registered on FlagBus. Each action
 * opens a web page on whichever activity is on top when the action fires. The URL is built from
 * AdManager's base URL at that same moment, not when the action is registered.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import webpage.WebPageOptions;

import net.AdManager;

import app.events.FlagBus;
import app.redpacket.web.RedpacketWebModule;

import show.ContentFragmentModule;
import show.ShowFragmentModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The path is appended directly after the base URL with no separator added, so the result
        // is a well-formed URL only when the base URL ends with a slash.
        FlagBus.getInstance().registerAction("qfq_video_withdraw", () -> {
            AdManager.getInstance()
                    .openPage(ActivityUtils.getTopActivity(),
                            new WebPageOptions()
                                    .setUrl(String.format("%sluckybrush/account/withdraw", AdManager.getInstance().getBaseUrl()))
                    );
        });

        FlagBus.getInstance().registerAction("QFQ_PUNCH_CARD", () -> {
            AdManager.getInstance()
                    .openPage(ActivityUtils.getTopActivity(),
                            new WebPageOptions()
                                    .setUrl(String.format("%sluckybrush/clockcard/card", AdManager.getInstance().getBaseUrl()))
                    );
        });
    }

    @Override
    public Void create(Context context) {
        // Two names map to the same ShowFragmentModule class. All four entries are registered
        // before super.create runs, so they are already present during the base initialization.
        ModuleRegistry.register("native_cjs_show", ShowFragmentModule.class);
        ModuleRegistry.register("native_switch_show", ShowFragmentModule.class);
        ModuleRegistry.register("native_ks_show", ContentFragmentModule.class);
        ModuleRegistry.register("QFQ_REDPACKET_WEB", RedpacketWebModule.class);
        return super.create(context);
    }
}
