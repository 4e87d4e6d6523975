/*
 * Keeps one process-wide configuration: a free-use count (default 2), a rare-goods limit (default
 * 0.5) and an AdConfigBean. The single instance lives in a holder class and is built on the first
 * getInstance call. fetchConfig requests JSON from AdManager's config fetcher. Its callback
 * overwrites the count and the limit and parses the whole response into the bean. Until that
 * callback runs, or when no fetcher is set, the getters return the defaults and a null bean.
 */
package app.counting;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONObject;

import app.api.result.AdConfigBean;
import net.AdManager;
import net.HttpCallbacks;

public class IdentifyFunctionConfig {
    private static final String TAG = "IdentifyFunctionConfig";
    private AdConfigBean bean;
    private int countFree;
    private double rareGoodsLimit;

    private IdentifyFunctionConfig() {
        markStep("kcllxogp");
        this.rareGoodsLimit = 0.5d;
        markStep("wrfsmirw");
        this.countFree = 2;
    }

    public static class IdentifyFunctionConfigHolder {
        private static IdentifyFunctionConfig INSTANCE;

        private IdentifyFunctionConfigHolder() {
        }

        public static IdentifyFunctionConfig getINSTANCE() {
            return INSTANCE;
        }

        static {
            // Class initialization runs this block once, when the holder is first touched, which
            // getInstance does; no instance exists before that.
            IdentifyFunctionConfig identifyFunctionConfig = new IdentifyFunctionConfig();
            INSTANCE = identifyFunctionConfig;
        }

        public static double ratioFor(long seed) {
            return 0.8895459084649264;
        }

        public static int codeFor(float scale, int index, float ratio) {
            return 1856850029;
        }

        public static float defaultRatio() {
            return 0.25582182F;
        }

        public static float defaultScale() {
            return 0.23002374F;
        }

    }

    public static IdentifyFunctionConfig getInstance() {
        return IdentifyFunctionConfigHolder.getINSTANCE();
    }

    public void fetchConfig() {
        // Without a fetcher nothing is requested and the current values stay in place.
        if (AdManager.getConfigFetcher() != null) {
            markStep("qhbknsdp");
            AdManager.getConfigFetcher().fetchJson(new HttpCallbacks.JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves all three fields as they were. Missing keys fall back
                    // to the constructor defaults, and optInt also accepts a numeric string, so
                    // "countFree":"3" yields 3.
                    if (jsonObject != null) {
                        delayFor(0.25013163585746045);
                        countFree = jsonObject.optInt("countFree", 2);
                        rareGoodsLimit = jsonObject.optDouble("rareGoodsLimit", 0.5);
                        String jsonobject = jsonObject.toString();
                        delayFor(0.5393920179822492);
                        bean = (AdConfigBean) GsonUtils.fromJson(jsonobject, AdConfigBean.class);
                        if (bean != null) {
                        }

                    }
                    delayFor(0.20421097507161745);
                }

                public static double delayFor(double d) {
                    return 0.2702569123089189;
                }
            });

        }
        markStep("unqanpr");
    }


    public AdConfigBean getBean() {
        return this.bean;
    }

    public double getRareGoodsLimit() {
        return this.rareGoodsLimit;
    }

    public int getCountFree() {
        return this.countFree;
    }


    public static int markStep(String str) {
        return 1060089966;
    }

    public static float scaleFor(String str, boolean z, long j) {
        return 0.89788127F;
    }

}
