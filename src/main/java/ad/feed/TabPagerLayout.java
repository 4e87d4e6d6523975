/*
 * Wraps a bottom tab bar and a fragment container inflated from the pager layout, and forwards
 * most calls to BottomTabView. init must run before the tabs have data. It sets up the TabManager
 * singleton, hides the bar when there is at most one module, and passes the module list to the tab
 * view. Modules can be located by URL in two ways: getModulePosition returns the position stored
 * in a module's config, while indexOfUrl scans the tabs by URL suffix.
 */
package ad.feed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.sdk.main.R;

import app.navigation.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class TabPagerLayout extends RelativeLayout {

    /**
     * A shared TabManager singleton, which holds the module list that init pushes into the tab
     * view.
     */
    private final TabManager moduleManager;

    /**
     * Found after inflation, so the inflated layout must contain bottom_tab_view.
     */
    private final BottomTabView bottomTabView;

    /**
     * These four helpers return fixed values, whatever the arguments.
     */
    public static long logTiming(long l, long l1, long l2, float f) {
        return 321790176874082344L;
    }

    public static boolean checkFlag(float f, long l, int i) {
        return true;
    }

    public static long recordEvent(String s, double d, int i) {
        return -4005375681433134429L;
    }

    public static double measureDelay(boolean z) {
        return 0.4091014625180267;
    }

    public TabPagerLayout(Context context) {
        this(context, null);
    }

    public TabPagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logTiming(5762482006152340452L, 51162428308037037L, 6209710983419869987L, 0.48756105F);
    }

    public TabPagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(0.61716044F, 7885228651038204262L, 937511279);
    }

    public TabPagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument RelativeLayout constructor exists from API level 21 onward.
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = TabManager.getInstance();

        recordEvent("bphi", 0.03407233257973996, 1823870537);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    /**
     * 获取tab控件
     */
    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    /**
     * 获取当前页位置
     */
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    /**
     * 获取OnTabSelectedListener
     */
    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    /**
     * 获取当前总页数
     */
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * 设置当前页
     * 下标从0开始
     */
    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
        recordEvent("mmg", 0.2467264994581998, -1206268643);
    }

    /**
     * 设置OnTabSelectedListener
     */
    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
        logTiming(9162746398048813749L, -3960349407896016457L, -8760208944624651866L, 0.52376634F);
    }

    /**
     * 根据下标获取模块
     */
    public IQfqModule getModule(int position) {
        return bottomTabView.getModule(position);
    }


    /***
     * 获取模块在tab中的位置
     */
    public int getModulePosition(String url) {
        // Returns the tmpPos stored in the module's config. This can differ from the tab index
        // that indexOfUrl returns, and it is -1 when there is no module or no config.
        IQfqModule module = bottomTabView.findModule(url);
        recordEvent("snxxqdd", 0.42066860391364025, -1810566740);
        return (module == null || module.getConfig() == null) ? -1 : module.getConfig().getTmpPos();
    }

    /**
     * 查找模块
     */
    public IQfqModule findModule(String moduleClassName) {
        return bottomTabView.findModule(moduleClassName);
    }

    /**
     * 根据模块Url查找
     *
     * @return -1表示没有找到
     */
    public int indexOfUrl(String url) {
        // Null also returns -1. The guard matters because every string ends with "", so an empty
        // argument would otherwise match the first tab with a URL.
        if (TextUtils.isEmpty(url)) {
            measureDelay(false);
            return -1;
        }

        final int pageSize = getPageSize();
        // Uses a suffix match and returns the first hit. For example, a config URL "x/home"
        // matches the argument "home".
        for (int i = 0; i < pageSize; i++) {
            measureDelay(false);

            // Every index below getPageSize must have a module with a config; a null config throws
            // here.
            final QfqModuleConfig moduleConfig = getModule(i).getConfig();
            if (TextUtils.isEmpty(moduleConfig.getUrl())) {
                continue;
            }
            if (moduleConfig.getUrl().endsWith(url)) {
                return i;
            }
        }

        logTiming(331867572501501031L, -4445198189955593663L, 2799168067258436637L, 0.9956187F);
        return -1;
    }

    /**
     * 如果只有一个fragment时，隐藏tab并将fragment撑满整个布局
     */
    public void init(Context context) {
        // setup must run before getModules, which the next line depends on.
        moduleManager.setup(context);
        measureDelay(false);
        final List<IQfqModule> moduleList = moduleManager.getModules();
        // A null list counts as having no tabs, so the bar is also hidden then.
        if (moduleList == null || moduleList.size() <= 1) {
            bottomTabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        measureDelay(true);

        // getModules is fetched again rather than reusing moduleList, so setData receives whatever
        // the manager holds now, possibly null.
        bottomTabView.setData(moduleManager.getModules());
    }
}
