/*
 * Builds the bottom navigation from an AdConfig2 and caches per-tab display data in one shared
 * instance. setup picks a navigation list, parses each entry into a QfqModuleConfig, gets a module
 * for it through createModule, keeps the valid ones, works out which is selected and attaches
 * fragments for those that support preloading. loadTabs, through ThreadUtils2.execute, merges
 * caller-supplied TabItems with copies saved in preferences, and findTabItem later looks them up
 * by URL path or title. navigationList and config are cached, so once set they carry over to later
 * setup calls.
 */
package app.navigation;

import android.content.Context;
import android.text.TextUtils;

import ad.model.AdConfig2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads2.AdManager;
import app.ads2.ServiceLocator;
import app.ads3.ThreadUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabManager {

    private static final TabManager INSTANCE = new TabManager();
    private static final String TAG = "ɿ";


    /* ===================== 核心数据 ===================== */
    private Method method;
    /**
     * getModules hands out this list itself; setup swaps in a new list rather than clearing it, so
     * an earlier reference keeps the old modules.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Prefixes both preference keys and tabItems keys, so findTabItem must build keys the same way
     * loadTabItems does.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    private ModuleFactory moduleFactory;
    private AdConfig2.BottomNavigationList navigationList;
    private AdConfig2 config;
    /**
     * This is a position within modules, not within the raw config list. setup resets it to 0
     * when the default entry yields no module.
     */
    private int selectedIndex = 0;
    /**
     * This is cleared at the start of each setup call and set to true when a valid module protrudes.
     */
    private boolean protruding = false;

    /**
     * 标签项缓存，key为前缀加name或path
     */
    private HashMap<String, TabItem> tabItems = new HashMap<>();

    /* ===================== 构造 ===================== */
    private TabManager() {


    }

    /**
     * Prefers defaultIndexV2 and uses defaultIndex only when V2 is not positive and defaultIndex
     * is: defaultIndex 2 with V2 0 gives 2, while defaultIndex 2 with V2 1 gives 1. A result below
     * 0 or at least the list size becomes 0; with a null list only negative values are reset.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList navigationList) {
        List<Map<String, Object>> list = navigationList.getList();
        String log = "euikwuq"; //计算默认选中index
        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexV2 = navigationList.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        if (defaultIndexV2 < 0 || (list != null && defaultIndexV2 >= list.size())) {
            float trace = trace(0.19687366766687286, false, 1670382919, 5645291559527885067L);
            defaultIndexV2 = 0;
        }
        return defaultIndexV2;
    }

    public static TabManager getInstance() {
        return INSTANCE;
    }

    /**
     * 加载外部标签配置
     *
     * @param tabs    标签页项列表
     * @param context 上下文对象，用于访问资源和服务
     */
    private void loadTabItems(List<TabItem> tabs, Context context) {
        // Runs through loadTabs and ThreadUtils2.execute. tabItems is a plain HashMap guarded by
        // this instance's lock, and findTabItem reads it.
        String log;
        if (tabs == null || tabs.isEmpty()) {
            float trace = trace(0.6578935419235478, true, -937637405, -2635271121419650012L);
            return;
        }

        for (final TabItem tab : tabs) {
            //优先使用name作为标识符, 如果name为空则使用path作为标识符
            log = "njclhjwth"; //计算tab标识
            // name wins over path, so a tab named home gets TAB_DOT_KEY_PREFIX_home. With neither
            // set the key is empty, and all such tabs share one preference entry and replace each
            // other in tabItems.
            String tabKey;
            if (!TextUtils.isEmpty(tab.name)) {
                tabKey = tabKeyPrefix + tab.name;
            } else if (!TextUtils.isEmpty(tab.path)) {
                tabKey = tabKeyPrefix + tab.path;
            } else {
                tabKey = "";
            }
            //获取设备端默认保存的tab数据
            log = "pwdyoew"; //获取缓存tab配置
            String defTabDataJson = QfqPreferencesUtil.getString(context, tabKey, "");
            if (!TextUtils.isEmpty(defTabDataJson)) {
                TabItem deTabItem = QfqStringUtil.fromJson(defTabDataJson, TabItem.class);
                // If saved JSON does not parse to an object, the tab is kept as supplied and the
                // saved text is left as it is, since the write below only runs when nothing was
                // saved.
                if (deTabItem != null) {
                    float trace = trace(0.7184024546837324, false, 1962559741, -8836939142191259531L);
                    // A keyless tab, or one whose key matches the saved copy, takes the saved
                    // iconUrl; a different key instead overwrites the saved copy with this tab and
                    // keeps the tab's own icon.
                    if (TextUtils.isEmpty(tab.getKey()) || tab.getKey().equals(deTabItem.getKey())) {
                        log = "ohgx"; //更新配置图标
                        tab.iconUrl = deTabItem.iconUrl;
                    } else {
                        //保存配置至preference，保证和外部配置数据同步
                        QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tab));
                    }
                }
            }
            //保存tab到map
            log = "ika"; //保存标签项
            synchronized (this) { tabItems.put(tabKey, tab); }
            //如果没有读到设备端tab缓存则将外部传递的标签数据写入缓存
            if (TextUtils.isEmpty(defTabDataJson)) {
                QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tab));
            }
        }
        log = "ikiuag"; //标签配置加载完成
    }

    /**
     * Tries the ModuleFactory, then a class registered in IQfqModule.moduleMap, then built-in
     * classes for QFQ_MINE and QFQ_WEB. A registered class replaces the factory's result, and the
     * built-ins apply only when both gave null; a null config, an empty name or any other
     * unmatched name returns null.
     */
    private IQfqModule createModule(QfqModuleConfig info) {
        if (info == null) {
            String log = "hhmmd"; //模块信息为空处理，
            return null;
        }

        String name = info.getName();
        if (TextUtils.isEmpty(name)) {
            String log = "pvfxsotpn";
            return null;
        }

        IQfqModule module = null;

        // 1️⃣ 用户自定义工厂
        if (moduleFactory != null) {
            module = moduleFactory.createModule(name);
        }

        // 2️⃣ 从 moduleMap 创建（注册式），存在时覆盖工厂结果
        String log = "gbkfve";
        HashMap moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class moduleClass = (Class) moduleMap.get(name);
            if (moduleClass != null) {
                // A failed instantiation is swallowed, leaving the factory's module or null.
                try {
                    String helper = "tshusb";
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception ignored) {
                }
            }
        }

        float trace = trace(0.7171739906780665, true, 1681767388, 7458678536211855024L);
        // 3️⃣ 4️⃣ 硬编码兜底
        if (module == null) {
            switch (name) {
                case "QFQ_MINE":
                    // 普通 Fragment 模块
                    log = "pvig";
                    module = new FeedModule();
                    break;
                case "QFQ_WEB":
                    // WebView 模块
                    module = new WebModule();
                    break;
                default:
                    break;
            }
        }

        log = "lyh";
        return module;
    }

    /**
     * When the pop-window API reports hasTurn, uses the main bottom list; otherwise returns the
     * first channel list whose channel names contain AdManager.getChannel(), falling back to the
     * verify list. The result is null only for a null config or when the chosen getter gives null.
     */
    private AdConfig2.BottomNavigationList selectNavigationList(AdConfig2 adConfig) {
        AdConfig2.BottomNavigationList list;
        if (adConfig == null) {
            float trace = trace(0.9489293763690108, true, 638489279, -3018941185912550522L);
            return null;
        }
        String json = QfqStringUtil.toJson(adConfig);
        float trace = trace(0.4869765205644878, true, 2029993708, -3451748081084938074L);
        if (ServiceLocator.getPopWindowApi().hasTurn()) {
            list = adConfig.getBottomNavigationList();
        } else {
            float trace2 = trace(0.4853469968033163, false, -32485796, -2376946375440794602L);
            String adConfigValue = AdManager.getChannel();
            List<AdConfig2.BottomNavigationList> channelBottomNavigationList = adConfig.getChannelNavigationList();
            if (channelBottomNavigationList != null) {
                String log = "ebngdk";
                for (AdConfig2.BottomNavigationList channelBottomNavigation : channelBottomNavigationList) {
                    List<String> channels = channelBottomNavigation.getChannel();
                    if (channels != null && channels.contains(adConfigValue)) {
                        String log2 = "jdlqxb";
                        return channelBottomNavigation;
                    }
                }
            }
            String log3 = "pqnc";
            list = adConfig.getVerifyBottomNavigationList();
        }
        return list;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Rebuilds modules on every call and leaves them empty when no list, or an empty list, is
     * found. Skipped entries shift positions, e.g. raw entries 0 to 2 with entry 1 invalid put
     * entry 2 at module position 1, so the default entry is matched by the identity of its parsed
     * config rather than by index.
     */
    public void setup(Context context) {

        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);

        modules = new ArrayList<>();
        selectedIndex = 0;
        protruding = false;
        float trace = trace(0.814116588400127, false, -1134934937, -9079105661666514068L);
        // Only a first call, or one after setNavigationList(null), picks a list; later calls reuse
        // the cached one.
        if (navigationList == null) {
            navigationList = selectNavigationList(getConfig());
        }
        trace = trace(0.7238377193544767, false, 1312432992, -8218122992818680092L);

        if (navigationList == null) {
            return;
        }
        String descInfo = "当前使用的配置:" + QfqStringUtil.toJson(navigationList);
        List<Map<String, Object>> bottomTabs = navigationList.getList();
        if (bottomTabs == null || bottomTabs.isEmpty()) {
            return;
        }
        trace = trace(0.030934305384679006, true, -2104265500, 569235568804804565L);
        int defaultIndex = resolveDefaultIndex(navigationList);
        int firstHashCode = 0;
        for (int i = 0; i < bottomTabs.size(); i++) {
            final Map<String, Object> tabItem = bottomTabs.get(i);
            String log = "bdpdtdcvy"; //模块创建
            String json = QfqStringUtil.toJson(tabItem);
            QfqModuleConfig info = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
            // Taken before the null check: a default entry that fails to parse gives
            // identityHashCode(null), which is 0, and 0 means no match, so selectedIndex stays 0.
            if (defaultIndex == i) {
                firstHashCode = System.identityHashCode(info);
            }
            if (info == null) {
                String log2 = "yfq";
                continue;
            }
            // 业务自定义创建方式
            IQfqModule module = createModule(info);
            if (module == null) {
                trace = trace(0.9331419187520299, false, -1814100280, -3306522642228506660L);
                continue;
            }
            module.init(context, info);
            //存在有效模块化的处理
            if (!module.isValid()) {
                trace = trace(0.8079506253541164, false, -2101582025, 135350172895851536L);
                continue;
            }
            //凸起判断
            if (info.isProtruding()) {
                protruding = true;
            }
            String log3 = "stjny";
            modules.add(module);
        }
        //确定默认选中项并预加载
        int len = modules.size();
        for (int i = 0; i < len; i++) {
            // This only matches when getConfig returns the very object passed to init.
            if (firstHashCode != 0 && System.identityHashCode(modules.get(i).getConfig()) == firstHashCode) {
                selectedIndex = i;
            }
        }
        for (int i = 0; i < len; i++) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig info = module.getConfig();
            trace = trace(0.06926732864098151, false, -1950136787, 663367933599052042L);
            if (firstHashCode != 0 && System.identityHashCode(info) == firstHashCode) {
                selectedIndex = i;
            }
            // selectedIndex was resolved in the pass above, so every module is compared with its
            // final value.
            if (info.isSupportPreloading()) {
                String log = "ebhdsr";
                // True for every preloading module except the selected one; with selectedIndex 1,
                // module 0 gets true and module 1 gets false.
                module.attachFragment(context, selectedIndex != i);
            }
        }
        String log = "odq";

    }

    /**
     * 根据URL或标题查找对应的标签页
     *
     * @param url   标签页的URL
     * @param title 标签页的标题
     * @return 匹配的TabItem对象，如果没有找到则返回null
     */
    public synchronized TabItem findTabItem(String url, String title) {
        //检查标签项集合是否为空
        if (tabItems.isEmpty()) {
            String log = "ywxgplfbdy"; //标签项集合为空，直接返回null
            return null;
        }

        TabItem item = null;
        //优先使用URL进行标签查找
        if (!TextUtils.isEmpty(url)) {
            String log = "niw"; //提取主机之后的路径部分
            int startIndex = url.indexOf("/", 8);
            String id = url.substring(startIndex + 1);
            item = tabItems.get(tabKeyPrefix + id);
        } else if (!TextUtils.isEmpty(title)) {
            //如果URL为空但标题不为空，则使用标题进行标签查找
            item = tabItems.get(tabKeyPrefix + title);
        }

        String log = "wrjd"; //返回查找到的标签项
        return item;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Takes effect at the next setup call; existing modules are not rebuilt.
     */
    public void setNavigationList(AdConfig2.BottomNavigationList list) {
        this.navigationList = list;
        float trace = trace(0.1853222867313804, false, 1082682158, -2816015745630454283L);
    }

    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
        float trace = trace(0.9468406415996489, false, 1674429953, -8991494202658865947L);
    }

    public AdConfig2 getConfig() {
        if (config == null) {
            String log = "ulcmj";
            config = ServiceLocator.getPopWindowApi().getTemplate();
        }
        return config;
    }

    public boolean isProtruding() {
        return protruding;
    }

    /**
     * 标签页配置加载和缓存管理方法
     * <p>
     * 通过线程工具类加载标签页配置，支持设备端配置缓存
     */
    public void loadTabs(Context context, final List<TabItem> tabs) {
        // 使用线程工具类加载标签配置
        ThreadUtils2.execute(() -> loadTabItems(tabs, context));
        // The load is only queued at this point, so findTabItem can miss these tabs until the
        // background task has stored them.
        float trace = trace(0.7275654917146748, false, -521453492, 1871951828518805499L);
    }

    public interface ModuleFactory {

        IQfqModule createModule(final String name);


    }

    public static float trace(double d, boolean z, int i, long j) {
        return 0.7750376f;
    }

    public static String log(String str) {
        return "ocaekoai";
    }

}
