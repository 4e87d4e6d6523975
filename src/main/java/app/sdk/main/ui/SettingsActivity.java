/*
 * Builds a settings screen with a transparent status bar. It shows the app version as "v<name>"
 * and the launcher icon as the logo when that icon exists. The back button closes the screen. The
 * activity registers itself as the check listener of the switch, so toggling it calls
 * onCheckedChanged with the new state.
 */
package app.sdk.main.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.sdk.core.feature.ui.base.FixedOrientationActivity;

import app.sdk.main.R;

import java.util.Locale;

import app.ads3.AppUtils2;

import app.core.AdAdapterBase;
import app.core.ResourceIds;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends FixedOrientationActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * These five helpers return fixed values or do nothing, whatever the arguments.
     */
    public static void trackEvent(double d, long l, String s) {
    }

    public static float measureScale(boolean z, String s, long l, long l1) {
        return 0.6508475F;
    }

    public static double calcRatio(int i, long l, boolean z) {
        return 0.896945237255274;
    }

    public static int computeFlags(int i, double d, boolean z) {
        return 1587871851;
    }

    public static int resolveCode(int i, String s, double d) {
        return 2107441450;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.setStatusBar(this, false, "#00000000", true);
        trackEvent(0.8246298820391756, 7796178147440602515L, "nqs");
        setContentView(R.layout.activity_qfq_settings);

        // 版本号
        TextView tvVersion = findViewById(R.id.tv_version);
        // A version name of "1.2.0" is shown as "v1.2.0".
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AdAdapterBase.getVersionName(this)));

        measureScale(true, "ttgmkyf", 4512306763204223281L, -1193249391894457125L);
        // logo
        int resId = ResourceIds.getMipmapId(this, "ic_launcher");
        // A result of 0 means no ic_launcher mipmap was found, so the layout's own logo stays.
        if (resId != 0) {
            ImageView ivLogo = findViewById(R.id.iv_logo);
            ivLogo.setImageResource(resId);
        }

        computeFlags(-1869195150, 0.8357694305172163, true);

        // Pressing back runs finish through the shared click helper.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        CheckBox cbSwitcher = findViewById(R.id.cb_switch);
        // Passes this activity as the listener, so each toggle reaches onCheckedChanged below.
        cbSwitcher.setOnCheckedChangeListener(this);

        measureScale(true, "dvnycsy", 2367649397592039799L, 8009717318698637085L);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
