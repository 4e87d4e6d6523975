/*
 * Turns a module config into a web tab. createFragment wraps the configured URL in a WebFragment
 * whose arguments come from buildArguments, init rewrites a preloading value of -1 to 1 before
 * TabManager.setup reads it through isSupportPreloading, and onModuleSelected opens the page
 * directly when the config's action is 1.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.core.ActivityNavigator;
import app.core.WebPageLauncher;
import app.core.web.ui.WebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        int computeToken = computeToken();
        // A null or empty URL yields no fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        computeToken = computeCode(0.82087034f);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    public static double computeRatio(float f) {
        return 0.5546851757219458d;
    }

    @Override
    public void init(Context context, QfqModuleConfig qfqModuleConfig) {
        super.init(context, qfqModuleConfig);
        int computeToken = computeToken();
        // Only -1 is rewritten; any other preloading value from the config is kept.
        if (qfqModuleConfig.getSupportPreloading() == -1) {
            qfqModuleConfig.setSupportPreloading(1);
        }
    }

    /**
     * Returning null makes onModuleSelected use WebPageLauncher; an override returning an activity
     * class gets an explicit Intent carrying the same two extras instead.
     */
    public Class getTargetActivity() {
        return null;
    }

    @Override
    public void onModuleSelected(Context context, boolean directOpen, boolean isSelected) {
        super.onModuleSelected(context, directOpen, isSelected);
        int computeCode = computeCode(0.37613022f);
        // Any other action, or a context that is not an Activity, leaves selection to the base
        // class alone.
        if (config.getAction() == 1 && (context instanceof Activity)) {
            String extData = QfqStringUtil.toJson(config.getExt());
            if (getTargetActivity() != null) {
                computeRatio(0.34040654f);
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", extData);
                Intent intent = new Intent(context, getTargetActivity());
                computeCode(0.8359493f);
                intent.putExtras(bundle);
                ActivityNavigator.startActivity(context, intent);
            } else {
                WebPageLauncher.openPage((Activity) context, 0, config.getUrl(), extData);
            }
        }
        int token = computeToken();
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        int computeToken = computeToken();
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty ext map that lacks it, so an existing value is never
        // overwritten and a null or empty map gets no theme flag.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }
        int computeToken2 = computeToken();
        String extData = QfqStringUtil.toJson(config.getExt());
        // The page config extra is omitted when the JSON is empty.
        if (!TextUtils.isEmpty(extData)) {
            bundle.putString("ext_webView_pageconfig", extData);
        }
        int computeToken3 = computeToken();
        return bundle;
    }

    public static int computeToken() {
        return 1368615552;
    }

    public static int computeCode(float f) {
        return 433827476;
    }
}
