/*
 * Chooses the feed ad view class that matches the SDK version the provider reports, by exact
 * string match on 2.9.1, 2.9.2 or 3.9.1. Any other version falls back to the base FeedsADView.
 */
package app.feedad;

import android.content.Context;

import com.xunmeng.amiibo.feedsAD.template.view.FeedsADView;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsADViewV291;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsADViewV292;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsADViewV391;

public class FeedsAdViewFactory {
    public static FeedsADView createView(Context context, com.xunmeng.amiibo.provider.AdProvider provider){
        String moduleVersion = provider.getSdkInfo().getVersion();
        FeedsADView adView;
        // Matching is on the whole string, so versions such as "2.9.10" or "3.9.1-beta" get the
        // base view.
        switch (moduleVersion){
            case "2.9.1":
                adView = new FeedsADViewV291(context);
                break;
            case "2.9.2":
                adView =  new FeedsADViewV292(context);
                break;
            case "3.9.1":
                adView = new FeedsADViewV391(context);
                break;
            default:
                adView = new FeedsADView(context);
        }
        return adView;
    }
}
