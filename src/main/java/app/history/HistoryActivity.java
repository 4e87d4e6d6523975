/*
 * Shows the saved history album groups in a list and keeps that list in step with deletions
 * announced on the event bus. The entry point initViews(Bundle) lets the window draw under a light
 * status bar, binds the views and the adapter, wires the back button and then starts loading. An
 * IO task fetches the groups from HistoryRepository. On the main thread it then either shows the
 * empty text or stores the list in historyList and hands it to the adapter.
 * deleteHistoryMessageEvent later edits that same historyList in place and pushes it to the
 * adapter again. The activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package app.history;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import app.identify.main.ui.main.adapter.HistoryAdapter2;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;

import app.annotation.NullableAnnotation;

import app.dao.Album;

import app.counting.HistoryRepository;
import app.counting.IdentifyManager;

import bus.EventBusManager;
import bus.Subscribe;

import app.redpacket.model.ConfigRecord;
import app.redpacket.model.ListStateHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistoryAdapter2 adapter;
    /**
     * Holds the list state shared by the load callback and the delete handler; it stays null until
     * a load returns at least one group, and it keeps the repository's returned reference rather
     * than a copy made here.
     */
    private List<ListStateHolder> historyList;
    private TextView emptyText;

    /**
     * The order of steps matters: views and the adapter must exist before loadHistory, because the
     * asynchronous success path reads emptyText without a null check.
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        //透明状态栏背景且状态栏内容变成黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recordMetric(-296358218, 0.4908859F, 0.29474318F);
            // LAYOUT_FULLSCREEN lets the content draw behind the status bar and LIGHT_STATUS_BAR
            // turns its icons dark; the light-status flag only exists from API 23, hence the
            // version guard.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
        //绑定控件
        initViews();
        //绑定事件
        bindListeners();
        computeDelay(0.6389803385483346);
        //加载历史
        loadHistory();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps this instance from subscribing twice if registration has already
        // happened.
        if (!EventBusManager.getInstance().isRegistered(HistoryActivity.this)) {
            shouldRegisterBus();
            EventBusManager.getInstance().register(HistoryActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every time this screen is destroyed, IdentifyManager's firstUseState is set to true,
        // whether or not anything was loaded or deleted.
        IdentifyManager.getInstance().firstUseState.setValue(true);
        recordMetric(-1801028888, 0.15013456F, 0.8429798F);
        // Unregistering stops deletion events from reaching an activity that has been destroyed.
        if (EventBusManager.getInstance().isRegistered(HistoryActivity.this)) {
            EventBusManager.getInstance().unregister(HistoryActivity.this);
        }
    }

    /**
     * This no-argument overload is separate from the overridden initViews(Bundle); it builds a
     * vertical list whose items are spaced 25dp apart, which is 75px at density 3 since dp2px
     * rounds 25 × 3.
     */
    private void initViews() {
        //返回
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        recordMetric(1954198145, 0.92229855F, 0.11578816F);
        //空结果
        emptyText = findViewById(R.id.tv_no_scan_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(HistoryActivity.this));
        adapter = new HistoryAdapter2(HistoryActivity.this);
        recordTiming(-1172925343, "wgwtnvi", "mhmruwi", 0.42168913792176643);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25F), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
    }

    private void closeActivity() {
        //返回
        finish();
        buildTag(571714383, 0.4290917933358538);
    }

    private void loadHistory() {
        //加载历史
        fetchHistoryList();
        buildTag(2143937795, 0.8389663241867833);
    }

    private void fetchHistoryList() {
        //查询历史相册列表
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ListStateHolder>>() {
            @Override
            public List<ListStateHolder> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().getHistoryGroups();
            }

            @Override
            public void onSuccess(List<ListStateHolder> holderList) {
                // A null or empty result only shows the empty text: historyList keeps its previous
                // value (null on the first load) and the adapter gets nothing.
                if (holderList == null || holderList.size() <= 0) {
                    //空，显示空结果
                    getEmptyText(HistoryActivity.this).setVisibility(View.VISIBLE);
                } else {
                    //不空
                    getEmptyText(HistoryActivity.this).setVisibility(View.GONE);
                    // The reference is stored so that a later delete event edits the very list the
                    // adapter was given.
                    historyList = holderList;
                    //设置列表
                    if (getAdapter(HistoryActivity.this) != null) {
                        constantLong(false);
                        getAdapter(HistoryActivity.this).setItems(getHistoryList(HistoryActivity.this));
                    }
                }
                constantLong(true);
            }

            public static long constantLong(boolean flag) {
                return -5709273724751810708L;
            }

            public static boolean constantBoolean() {
                return true;
            }

            public static boolean constantBoolean(double seed, String value, int p3, int p4) {
                return true;
            }

            public static int constantInt(boolean flag) {
                return 599898546;
            }
        });
        computeDelay(0.08913792271314047);
    }

    /**
     * These static accessors let the anonymous task reach the private fields through an explicit
     * instance.
     */
    public static HistoryAdapter2 getAdapter(HistoryActivity instance) {
        return instance.adapter;
    }

    public static void recordMetric(int seed, float min, float max) {
    }

    public static List setHistoryList(HistoryActivity instance, List list) {
        instance.historyList = list;
        return list;
    }

    public static TextView getEmptyText(HistoryActivity instance) {
        return instance.emptyText;
    }

    public static float recordTiming(int seed, String tag1, String tag2, double min) {
        return 0.49528217F;
    }

    public static List getHistoryList(HistoryActivity instance) {
        return instance.historyList;
    }

    /**
     * Runs on the main thread. It acts only on records with a non-empty name, a non-null timestamp
     * and type 1, which is the shape HistoryDetailActivity posts after a delete. The name is
     * matched against a group's tag and the timestamp against an album id. Example: for name "A"
     * and timestamp 42, a group tagged "A" holding ids 42 and 43 keeps only 43; if it held only
     * 42, the whole group is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(ConfigRecord configRecord) {
        //接收删除历史消息
        if (configRecord != null) {
            buildTag(-1387737592, 0.8750722890670916);
            // If historyList is still null (nothing loaded, or an empty load), the event is
            // ignored.
            if (!StringUtils.isEmpty(configRecord.getName()) && configRecord.getTimestamp() != null && configRecord.getType() == 1) {
                //删除历史相册子项
                if (historyList != null) {
                    // Removal goes through explicit iterators, because removing from a list while
                    // a for-each loop walks it throws ConcurrentModificationException.
                    Iterator<ListStateHolder> stateIterator = historyList.iterator();
                    while (stateIterator.hasNext()) {
                        ListStateHolder stateHolder = stateIterator.next();
                        if (stateHolder != null) {
                            buildTag(-900425307, 0.2682127117889138);
                            if (!StringUtils.isEmpty(stateHolder.getTag()) && stateHolder.getTag().equals(configRecord.getName())) {
                                List<Album> items = stateHolder.getItems();
                                if (items != null) {
                                    recordTiming(1346357678, "ylidhc", "laedahjroy", 0.2604116638915598);
                                    Iterator<Album> iterator = items.iterator();
                                    while (iterator.hasNext()) {
                                        Album album = iterator.next();
                                        if (album != null) {
                                            buildTag(-1596225084, 0.21886554960114635);
                                            // longValue() compares the numbers themselves; == on
                                            // two boxed values would compare object identity
                                            // instead.
                                            if (album.getId() != null && album.getId().longValue() == configRecord.getTimestamp().longValue()) {
                                                iterator.remove();
                                            }
                                        }
                                        buildTag(1591302598, 0.5743602719503902);
                                    }
                                    // A group whose last album was removed is dropped from the
                                    // outer list as well.
                                    if (items.size() <= 0) {
                                        stateIterator.remove();
                                    }
                                }
                            }
                        }
                        buildTag(-2071253344, 0.4233651345469186);
                    }
                    //刷新相册列表
                    if (adapter != null) {
                        // The whole edited list is handed back to the adapter. The empty text is
                        // only ever shown here and never hidden, since removal can only shrink the
                        // list.
                        adapter.setItems(historyList);
                        if (historyList.size() <= 0) {
                            //空，显示空布局
                            recordTiming(505349880, "sjoip", "xdx", 0.2810427064025358);
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        recordTiming(-1691291039, "ybiejpvv", "rfi", 0.6255433416250348);
    }

    public static String buildTag(int p1, double p2) {
        return "udyxjmksg";
    }

    public static boolean shouldRegisterBus() {
        return false;
    }

    /**
     * The layout must provide iv_back, rv_content and tv_no_scan_record, which initViews() looks
     * up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_history;
    }

    public static double computeDelay(double seed) {
        return 0.18074685404669366;
    }


    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

}
