package loader;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.init2.InitParams;

/**
 * Starts the content SDK with the config ContentInitializer read; the result comes back through
 * params.initListener.
 */
public class ContentLoader {

    public void load(Context context, InitParams params) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(params.sdkInfo != null && params.sdkInfo.isDebug())
                .initListener(params.initListener);
        if (params.config != null && params.config.init != null) {
            builder.liveConfig(new DPSdkConfig.LiveConfig().setGeneralAppId(params.config.init.app_id));
        }
        DPSdk.init(context, "csj_content.json", builder.build());
    }
}
