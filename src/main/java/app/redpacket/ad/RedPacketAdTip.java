/*
 * Shows a centered, long toast asking the user to watch a video for a red packet, controlled by
 * two remote settings that are fetched lazily. checkAndShow requests the popup JSON on first use,
 * and onPopupConfig stores popupEnabled. showToast then requests the skip parameter if it is still
 * missing, and onSkipConfig stores skipVideo and calls showToast again. Both Boolean fields use
 * null for "not fetched yet", so a fetch is started while a field is null, and later calls go
 * straight to the toast.
 */
package app.redpacket.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.util2.NumberFormatter;

import net.AdManager;

public class RedPacketAdTip {
    private static final RedPacketAdTip instance = new RedPacketAdTip();
    /**
     * Created once with the application context and then reused; each show gives it a freshly
     * inflated view.
     */
    private Toast toast;
    public Boolean popupEnabled;
    public Boolean skipVideo;

    public static RedPacketAdTip getInstance() {
        return instance;
    }

    private RedPacketAdTip() {
        fillerLong(0.15988821F, 0.7364105892508744, 329497977);
        this.popupEnabled = null;
        this.skipVideo = null;
    }

    private void showToast(final Context context) {
        // Null counts as off, so nothing is shown until the popup config has arrived and turned
        // the popup on.
        if (this.popupEnabled != null && this.popupEnabled) {
            fillerCheck(0.9124413F, "tnv");
            if (this.skipVideo == null) {
                // The skip setting is loaded first; showToast runs again once it arrives
                AdManager.getConfigFetcher().fetchParameters(NumberFormatter.readAssetInt(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"),
                        result -> onSkipConfig(context, result));
                return;
            }

            // Any exception from inflating or showing is caught and dropped, so the call returns
            // without a toast.
            try {
                fillerLong(0.33631444F, 0.2952579045194944, -788132637);
                if (toast == null) {
                    toast = new Toast(context.getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                fillerLong(0.8581243F, 0.30254696538831793, 1563265077);
                toast.setDuration(Toast.LENGTH_LONG);

                View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_video_toast, null);
                TextView textView = view.findViewById(R.id.tv_message);
                // True selects the one-line prompt; false selects the two-line prompt asking for
                // the whole video.
                textView.setText(this.skipVideo ? "观看视频即可领取红包" : "观看完整视频\n即可领取红包");
                toast.setView(view);
                fillerLong(0.52873874F, 0.24184847521126385, 66717992);
                toast.show();
            } catch (Exception e) {
            }
        }
    }

    private void onPopupConfig(Context context, JSONObject config) {
        JSONObject popupItem = null;
        if (config != null) {
            popupItem = config.optJSONObject("AdshowPopup");
        }
        fillerCheck(0.03850001F, "jsaghl");
        // A null config or a missing "AdshowPopup" object gives false, and optBoolean also gives
        // false when "onoff" is absent, so the flag is never left null after a fetch.
        this.popupEnabled = popupItem == null ? false : popupItem.optBoolean("onoff");
        showToast(context);
    }

    private void onSkipConfig(Context context, String value) {
        // Only the exact string "noSkip" turns skipping off; for example, null or "skip" both give
        // true.
        this.skipVideo = value == null || !"noSkip".equals(value);
        fillerCheck(0.9303957F, "gdcud");
        showToast(context);
    }

    public void checkAndShow(Context context) {
        if (this.popupEnabled == null) {
            fillerCheck(0.24477696F, "obagtr");
            AdManager.getConfigFetcher().fetchJson(config -> onPopupConfig(context, config));
        } else {
            showToast(context);
        }
        fillerFloat(0.7890206F, "alkosuq");
    }

    // Fixed return values; the arguments are ignored
    public static long fillerLong(float ratio, double amount, int number) {
        return 1502493765473745444L;
    }

    public static boolean fillerCheck(float ratio, String text) {
        return true;
    }

    public static float fillerFloat(float ratio, String text) {
        return 0.14519233F;
    }
}
