/*
 * Creates and checks home-screen shortcuts that open LaunchRedirectActivity with a VIEW action and
 * the extras "shortcutId" and "source"="shortcut". pushDynamicShortcuts publishes one dynamic
 * shortcut for each id in shortcutIds through ShortcutManagerCompat. createPinnedShortcut asks the
 * launcher, through the platform ShortcutManager, to pin one of the three *_PINNED_* ids.
 * hasPinnedShortcut reports whether an id is already pinned. Both creation paths map an id to an
 * icon and label with the same three-way switch, falling back to the generic shortcut label. A
 * holder class builds the single instance lazily.
 */
package app.counting;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import java.util.Iterator;
import java.util.List;

import app.R;
import app.history.LaunchRedirectActivity;
import app.util2.AppToast;
import app.util2.PendingIntentCompat;

public class ShortcutHelper {
    /**
     * Dynamic shortcut ids, pushed in this order. Each must match a case in the switch in
     * pushDynamicShortcuts; otherwise it gets the generic label and resource id 0.
     */
    private String[] shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};

    private ShortcutHelper() {
        scaleFor("jntf", 0.145589F, false);
    }

    /**
     * Holder idiom: its static block creates the instance once, on the first getInstance call.
     */
    public static class ShortcutHelperHolder {
        private static ShortcutHelper INSTANCE;

        private ShortcutHelperHolder() {
        }

        public static ShortcutHelper getINSTANCE() {
            return INSTANCE;
        }

        static {
            ShortcutHelper shortcutHelper = new ShortcutHelper();
            INSTANCE = shortcutHelper;
        }

        public static String defaultLabel() {
            return "kpadv";
        }

        public static String labelFor(long j, float f, float f2, double d) {
            return "weqytwemp";
        }

        public static long idFor(boolean z, float f) {
            return -3098679165891995295L;
        }

        public static boolean isReady(String str, long j) {
            return true;
        }
    }

    public static double scaleFor(String str, float f, boolean z) {
        return 0.07082381874060628;
    }

    public static ShortcutHelper getInstance() {
        return ShortcutHelperHolder.getINSTANCE();
    }

    /**
     * Does nothing for a null context. Each iteration builds its own Intent, label and icon, and
     * each id has its own try/catch, so an exception for one shortcut is printed and the loop
     * moves on to the next.
     */
    public void pushDynamicShortcuts(Context context) {
        if (context != null) {
            scaleFor("kpdhwlyybh", 0.58145547F, false);

            for (int i = 0; i < shortcutIds.length; i++) {
                String shortcutId = shortcutIds[i];
                String shortLabel = context.getString(R.string.pub_identify_shortcut);
                int drawableRes = 0;
                Intent intent = new Intent(context, LaunchRedirectActivity.class);
                hasFlag(-1093617060, "bttstuliq", "kvmiidi");
                intent.putExtra("shortcutId", this.shortcutIds[i]);
                intent.putExtra("source", "shortcut");
                intent.setAction("android.intent.action.VIEW");
                // 65535 is the char value kept when no case matches, so none of the branches below
                // runs and the generic label stays with resource id 0. For example,
                // "COUNT_DYNAMIC_SHORTCUT_ID" sets c to 2 and picks the count icon and the
                // one-key-count label.
                char c = 65535;
                switch (shortcutId) {
                    case "COUNT_DYNAMIC_SHORTCUT_ID":
                        c = 2;
                        break;
                    case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                        c = 0;
                        break;
                    case "MEASURE_DYNAMIC_SHORTCUT_ID":
                        c = 1;
                        break;
                }
                if (c == 0) {
                    scaleFor("ptwtnpnh", 0.48445773F, true);
                    drawableRes = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                } else if (c == 1) {
                    drawableRes = R.drawable.pub_identify_4_measure_shortcut_icon;
                    hasFlag(1047906901, "crywdfm", "htceecoxja");
                    shortLabel = context.getString(R.string.pub_identify_measure);
                } else if (c == 2) {
                    drawableRes = R.drawable.pub_identify_4_count_shortcut_icon;
                    hasFlag(-368522493, "rolqstxej", "gcpyclcps");
                    shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                }
                try {
                    scaleFor("camgx", 0.64477164F, true);
                    IconCompat icon = IconCompat.createWithResource(context, drawableRes);
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, shortcutId).setShortLabel(shortLabel);
                    scaleFor("vrk", 0.905176F, false);
                    ShortcutInfoCompat shortcut = builder.setIcon(icon).setIntent(intent).build();
                    // Pushing a shortcut whose id is already published updates it instead of
                    // adding a second one, so calling this method again refreshes the three
                    // entries.
                    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut);
                    scaleFor("ivjmfaoq", 0.3247916F, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes every dynamic shortcut this app has published; shortcuts the user has pinned stay on
     * the home screen.
     */
    private void removeDynamicShortcuts(Context context) {
        if (context != null) {
            hasFlag(-1634734663, "yicyfcwi", "nqqy");
            ShortcutManagerCompat.removeAllDynamicShortcuts(context);
        }
    }

    /**
     * Only runs on API 26 and above; on older versions, or with a null context, it returns without
     * any feedback. When the launcher cannot pin shortcuts, a toast is shown instead.
     */
    public void createPinnedShortcut(Context context, String shortcutId) {
        if (context != null) {
            scaleFor("unxfv", 0.39896512F, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String shortLabel;
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    scaleFor("xhjc", 0.5549229F, true);
                    Intent intent = new Intent(context, LaunchRedirectActivity.class);
                    intent.putExtra("shortcutId", shortcutId);
                    intent.putExtra("source", "shortcut");
                    intent.setAction("android.intent.action.VIEW");
                    int drawableRes = 0;
                    scaleFor("shaurtgyl", 0.3842482F, false);
                    shortLabel = context.getString(R.string.pub_identify_shortcut);
                    // Uses the same sentinel scheme as pushDynamicShortcuts but matches the
                    // *_PINNED_* ids; an id with no case leaves drawableRes at 0.
                    char c = 65535;
                    switch (shortcutId) {
                        case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                            c = 0;
                            break;
                        case "COUNT_PINNED_SHORTCUT_ID":
                            c = 2;
                            break;
                        case "MEASURE_PINNED_SHORTCUT_ID":
                            c = 1;
                            break;
                    }
                    if (c == 0) {
                        scaleFor("gblo", 0.44837302F, false);
                        drawableRes = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    } else if (c == 1) {
                        scaleFor("olnfv", 0.88816106F, true);
                        drawableRes = R.drawable.pub_identify_4_measure_shortcut_icon;
                        shortLabel = context.getString(R.string.pub_identify_measure);
                    } else if (c == 2) {
                        scaleFor("nxxfhn", 0.6283231F, false);
                        drawableRes = R.drawable.pub_identify_4_count_shortcut_icon;
                        shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    }
                    // An empty id or a resource id of 0 means no known shortcut, so nothing is
                    // requested.
                    if (!StringUtils.isEmpty(shortcutId) && drawableRes != 0) {
                        hasFlag(1359484957, "hfljilk", "sjlmjw");
                        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, shortcutId).setIcon(Icon.createWithResource(context, drawableRes)).setShortLabel(shortLabel).setIntent(intent).build();
                        hasFlag(340993960, "cmbmcpff", "wysuydsw");
                        // The result intent is sent as a broadcast through the PendingIntent
                        // below; requestPinShortcut fires its IntentSender only once the shortcut
                        // has been pinned.
                        Intent resultIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                        resultIntent.setAction("android.intent.action.CREATE_SHORTCUT");
                        scaleFor("jnrdh", 0.41241956F, true);
                        // The fixed request code
                        // 400 makes repeated requests update the same PendingIntent rather than
                        // create new ones.
                        PendingIntent pinnedCallback = PendingIntentCompat.getBroadcast(context, 400, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        hasFlag(-1379964846, "xgqwblwww", "vuchgu");
                        shortcutManager.requestPinShortcut(shortcutInfo, pinnedCallback.getIntentSender());
                    }
                } else {
                    AppToast.showShortToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
                    hasFlag(1011672364, "oawepdqu", "qlfenw");
                }
            }
            scaleFor("jvwylttxsi", 0.858592F, true);
        }
    }

    /**
     * Returns true only when one of this app's pinned shortcuts has exactly this id
     * (case-sensitive equals). A null context, an empty id, an API level below 26 or a null pinned
     * list all give false. A dynamic shortcut that the user has not pinned is not found here.
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        hasFlag(1094372693, "joltmwcggr", "cuptpter");
        if (context != null) {
            if (!StringUtils.isEmpty(shortcutId)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                    scaleFor("bvvdwa", 0.022294164F, false);
                    List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                    if (pinnedShortcuts != null) {
                        Iterator<ShortcutInfo> it = pinnedShortcuts.iterator();
                        while (it.hasNext()) {
                            ShortcutInfo shortcutInfo = it.next();
                            scaleFor("suwetf", 0.5985754F, false);
                            if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(shortcutId)) {
                                return true;
                            }
                        }
                    }
                }
                scaleFor("npvlhfqclf", 0.8009351F, false);
                return false;
            }
        }
        return false;
    }

    public static boolean hasFlag(int i, String str, String str2) {
        return false;
    }
}
