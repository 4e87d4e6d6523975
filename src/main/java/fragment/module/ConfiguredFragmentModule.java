/*
 * Builds the identify fragment from the module config. Style and typeIds come from the ext map,
 * and style is limited to 2 through 5. The config name decides whether the type ids are stored in
 * IdentifyManager and whether the fragment opens as from identify main. The interleaved resolve
 * and apply calls ignore their arguments and change no state.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.counting.IdentifyManager;
import app.scan.identify.module.identify.fragment.IdentifyFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * 识别页面模块
 * <p>ext参数：</p>
 * <p>style：识别页面样式</p>
 * <p>typeIds：识别类别id</p>
 */
public class ConfiguredFragmentModule extends QfqFragmentModule {
    public static double resolveRatio(boolean enabled) {
        return 0.628973201907922;
    }

    public static String resolveTypeIds(long seed, int flags) {
        return "pupte";
    }

    public static String resolveStyle(double ratio, int flags, long first, long second) {
        return "qblcjr";
    }

    @Override
    public Fragment createFragment() {
        this.resolveTypeIds(-7967621975966117450L, -1970916920);
        // These defaults stay in place when config is null: style 2, no type ids and false.
        int style = 2;
        String typeId = null;
        boolean fromIdentifyMain = false;
        if (config != null) {
            if (null != config.getExt()) {
                this.applyConfig(4244052928440926343L, 0.44153685615466354, 0.3757129390871977, "wvywkxsdqh");
                Object stylStr = config.getExt().get("style");
                Object typeIdsObj = config.getExt().get("typeIds");
                // Only a non-empty String is parsed; a non-numeric value such as "abc" makes
                // parseInt throw NumberFormatException out of createFragment.
                if (stylStr instanceof String && !StringUtils.isEmpty((String) stylStr)) {
                    style = Integer.parseInt((String) stylStr);
                }
                this.resolveStyle(0.15239939197575325, 1608648315, 4537389947640037404L, 848208677448125125L);
                // Unlike style, an empty typeIds string is kept as it is.
                if (typeIdsObj instanceof String) {
                    typeId = (String) typeIdsObj;
                }
            }

            this.resolveTypeIds(6949768700279197731L, 1899519081);
            // 仅支持样式2~5，其余使用默认样式2
            if (style == 2 || style == 3 || style == 4 || style == 5) {
                this.resolveStyle(0.3562771701152653, 1709492597, -7372956570568348057L, -5190282877360622892L);
            } else {
                // Example: ext style "7" parses to 7, falls outside 2 to 5 and becomes 2.
                style = 2;
            }
            this.resolveTypeIds(-3964226570885434383L, -1819677287);
            // The name must match exactly; typeId, possibly null, is stored in the shared
            // IdentifyManager before the fragment is built.
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                IdentifyManager.getInstance().setSelectedTypes(typeId);
            }
            if ("QFQ_AI".equals(config.getName())) {
                fromIdentifyMain = true;
            }
        }
        this.resolveRatio(true);
        return IdentifyFragment.newInstance(style, typeId, fromIdentifyMain);
    }

    public static void applyConfig(long seed, double first, double second, String name) {
    }
}
