/*
 * Lists saved count history grouped by label and can also show an interstitial ad. Groups are read
 * from HistoryRepository on an IO thread while a loading dialog is shown, then handed to the
 * adapter. The activity registers on the event bus during setup and unregisters in onDestroy.
 * Between those points, deletion events of type 2 remove matching entries from the held list and
 * drop groups that become empty. The list is then re-sent to the adapter, and the empty-state text
 * appears once no groups remain.
 */
package app.count.crop;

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
import app.tool.count.R;
import app.ui.loading.LoadingDialog;
import app.identify.main.ui.main.adapter.HistoryAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;

import app.redpacket.model.ConfigRecord;
import app.redpacket.model.ItemListHolder;

import app.counting.HistoryRepository;

import ads.listener.AdVideoListener;
import ads.listener.InterstitialAdCallbacks;

import bus.Subscribe;
import bus.EventBusManager;

import ads.config.AdSlotBuilder;

import net.AdManager;

import app.dao.Cartoon;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数记录
 */
public class HistoryCountActivity extends BaseActivity2 {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private ImageView backView;
    private HistoryAdapter adapter;
    /**
     * This is the same list object that was given to the adapter; the delete handler mutates it in
     * place and re-sends it. It stays null until a load returns a non-empty result.
     */
    private List<ItemListHolder> historyList;
    /**
     * Created lazily on first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 布局延伸到状态栏下方，状态栏使用深色文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The registration check avoids registering twice; onDestroy makes the matching check
        // before unregistering.
        if (!EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this);
        }

        initViews();
        bindListeners();
        refreshData();
    }

    private void refreshData() {
        // The ad request is started right after the load is queued and does not wait for the data.
        loadHistory();
        // The instance is null-checked here only; showInteractionAd checks isAdEnabled a second
        // time before building the slot.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            showInteractionAd();
        }
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // 25dp is converted to pixels for the spacing; the other two arguments are passed as they
        // stand.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25f), 1,false));
        recyclerView.setAdapter(adapter);
    }

    private void loadHistory() {
        showLoading();
        // doInBackground runs on an IO thread, and blankj ThreadUtils delivers onSuccess and
        // onFail back on the main thread, which lets them touch views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemListHolder>>() {
            @Override
            public List<ItemListHolder> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().getCountObjectGroups();
            }

            @Override
            public void onSuccess(List<ItemListHolder> result) {
                dismissLoading();
                // A null or empty result only shows the empty text, and historyList and the
                // adapter keep their previous contents.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
            }
        });
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, ()->{
            exit();
        });
    }

    private void dismissLoading() {
        // The isAdded check skips dismissing a dialog that was never shown, for example when
        // showLoading ran after the fragment manager was destroyed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void exit() {
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Without these guards, a repeat call could add the same fragment twice, or show it after
        // the activity's state is gone.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void showInteractionAd() {
        if (AdManager.getInstance().isAdEnabled()) {
            AdSlotBuilder slotConfig = new AdSlotBuilder(this);
            slotConfig.setPrimaryId("historyCount_interaction");
            AdManager.getAdPlugin().loadInteraction(slotConfig, new AdVideoListener.InteractionListener() {
                @Override
                public void onAdClicked() {
                    InterstitialAdCallbacks.onAdClicked(this);
                }

                @Override
                public void onAdShow() {
                    InterstitialAdCallbacks.onAdShow(this);
                }

                @Override
                public void onError(int code, String message) {
                    InterstitialAdCallbacks.onError(this, code, message);
                }

                @Override
                public void onResponse(boolean success) {
                }
            });
        }
    }

    /**
     * Events without a name or a timestamp, or with a type other than 2, are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(ConfigRecord msg) {

        if (msg == null ) {
            return;
        }


        if (StringUtils.isEmpty(msg.getName()) ||
            msg.getTimestamp() == null ||
            msg.getType() != 2) {

            return;
        }
        if (historyList != null) {

            Iterator<ItemListHolder> iterator = historyList.iterator();

            // Removal goes through the iterators, so deleting during the walk does not throw
            // ConcurrentModificationException. Every group with a matching label is checked, not
            // only the first.
            while (iterator.hasNext()) {
                ItemListHolder meta = iterator.next();
                if (meta != null && !StringUtils.isEmpty(meta.getLabel())) {
                    if (meta.getLabel().equals(msg.getName())) {
                        List<Cartoon> items = meta.getItems();
                        if (items != null) {
                            Iterator<Cartoon> innerIterator = items.iterator();
                            while (innerIterator.hasNext()) {
                                Cartoon file = innerIterator.next();

                                // Example: a group labelled "A" holds items with ids 5 and 7. An
                                // event with name "A" and timestamp 5 removes item 5 and keeps the
                                // group. If 5 was its only item, the group itself is removed next.
                                if (file != null &&
                                    file.getId() != null &&
                                    file.getId().longValue() == msg.getTimestamp().longValue()) {
                                    innerIterator.remove();
                                }
                            }
                            if (items.size() <= 0) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }

            if (adapter != null) {
                adapter.setItems(historyList);
                // Here the empty text is only ever made visible, never hidden, which matches this
                // path only ever removing entries.
                if (historyList.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event bus gets no more delete events after the activity is destroyed.
        if (EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this);
        }
    }
}
