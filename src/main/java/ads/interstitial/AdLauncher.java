/*
 * Starts RewardPopupActivity from the given activity, passing the ad code as the "ad_code" extra.
 * The transparent variant also sets "is_transparent" to true, so the same screen can tell the two
 * kinds of launch apart.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.announcement.RewardPopupActivity;

import ad.api.AdLaunchProvider;

public class AdLauncher implements AdLaunchProvider {
    @Override
    public void launchAdActivity(Activity activity, String message) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();//Bundle对象
        bundle.putString("ad_code", message);
        intent.putExtras(bundle);
        intent.setClass(activity, RewardPopupActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void launchTransparentAdActivity(Activity activity, String adCode, boolean duobao) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();//Bundle对象
        bundle.putString("ad_code", adCode);
        // Only this launch puts this key in the bundle; the plain launch leaves it out.
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        intent.setClass(activity, RewardPopupActivity.class);
        activity.startActivity(intent);
    }
}
