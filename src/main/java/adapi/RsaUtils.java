package adapi;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Renders a loaded GroMore native ad into the container AdLoadHelper hands over: the ad's
 * call-to-action text in a view of the container's size. Style 5 lays it out vertically centred.
 */
public class RsaUtils {

    public static void renderNativeAd(Activity activity, int style, ViewGroup container, GMNativeAd ad,
                                      QfqAdLoader.QfqFeedCallback listener) {
        if (activity == null || container == null || ad == null) {
            if (listener != null) {
                listener.onAdError(-1, "no native ad to render");
            }
            return;
        }
        TextView view = new TextView(activity);
        String text = ad.getActionText();
        view.setText(text == null || text.isEmpty() ? "Ad" : text);
        view.setGravity(style == 5 ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
