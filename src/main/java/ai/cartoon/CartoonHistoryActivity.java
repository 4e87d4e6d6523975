/*
 * Shows a paged list of cartoon history records read from HistoryRepository on an IO thread, ten
 * per page. initViews binds the views, wires the listeners, then starts the first load behind a
 * loading dialog and registers for bus events. Pull-to-refresh resets to page 1 and load-more
 * advances the page. Each load either replaces the adapter's items (page 1) or appends to them
 * (later pages). A "REFRESH_AI_CARTOON_HISTORY" bus message triggers the same refresh, and the
 * delete icon opens a dialog that empties both the list and the repository.
 */
package ai.cartoon;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity2;
import app.scan.module.R;
import app.module.identify.ui.page.adapter.HistoryAdapter;
import app.identify.dialog.ClearHistoryDialog;
import app.ui.loading.LoadingDialog;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.HistoryRepository;

import ads.listener.AdVideoListener;

import app.dao.AiCartoonHistory;

import ads.config.AdSlotBuilder;

import net.AdManager;

import bus.EventBusManager;
import bus.Subscribe;

import message.MessageEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonHistoryActivity extends BaseActivity2{


    private SmartRefreshLayout refreshLayout ;
    private ImageView deleteImage ;
    private ImageView backImage ;
    private RecyclerView historyList ;
    private LoadingDialog loadingDialog ;

    private HistoryAdapter historyAdapter ;
    private ClearHistoryDialog clearDialog ;

    /**
     * One-based page counter shared by the refresh listeners and loadHistory; onLoadMore
     * increments it before loading, so after two load-more gestures it is 3.
     */
    private int page = 1 ;
    private int pageSize = 10 ;

    /**
     * Only the most recently submitted task is kept, and that is the one onDestroy cancels.
     */
    private ThreadUtils.SimpleTask<List<AiCartoonHistory>> loadTask ;



    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        //绑定控件
        bindViews() ;
        //添加监听
        setListeners() ;
        //加载数据
        initData() ;

        // The check keeps an already-registered subscriber from being registered again; onDestroy
        // mirrors it when unregistering.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_history ;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void initData() {

        // The ad listener's callback is empty, so the ad's outcome never affects the history load
        // that follows.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {

            if (AdManager.getAdPlugin() != null) {
                AdSlotBuilder adSlotBuilder  = new AdSlotBuilder(this);
                adSlotBuilder.setPrimaryId("history_interaction") ;
                AdManager.getAdPlugin().loadInteraction(adSlotBuilder, new AdVideoListener.InteractionListener() {
                    @Override
                    public void onResponse(boolean isAuth) {

                    }
                });
            }
        }

        // The dialog shown here is dismissed in the task's onSuccess.
        showLoading();
        loadHistory();
    }

    private void bindViews() {
        backImage = findViewById(R.id.iv_back);
        deleteImage = findViewById(R.id.iv_delete);
        historyList = findViewById(R.id.rv_history) ;

        refreshLayout = findViewById(R.id.smart_refresh);

        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter =  new HistoryAdapter();
        historyList.setAdapter(historyAdapter);

        historyList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(deleteImage, () -> {
            showClearDialog();
        });

        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull @ApiNonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                loadHistory();
            }

            @Override
            public void onLoadMore(@NonNull @ApiNonNull RefreshLayout refreshLayout) {
                page++;
                loadHistory();
            }
        });
    }

    private void loadHistory() {
        final int requestPage = page;
        loadTask = new ThreadUtils.SimpleTask<List<AiCartoonHistory>>() {
            @Override
            public List<AiCartoonHistory> doInBackground() throws Throwable {
                // page is captured when the task is submitted, not when it runs on the IO thread.
                return HistoryRepository.getInstance().getRecordPage(requestPage, pageSize);
            }

            @Override
            public void onSuccess(List<AiCartoonHistory> result) {
                dismissLoading();

                // Both indicators are ended because the task does not record which gesture started
                // it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A null result leaves the list as it was, although the indicators above have
                // already been stopped.
                if (result != null && historyAdapter != null) {
                    // Uses the captured requestPage, not the live field. For example, page 1
                    // replaces the list, while page 3 appends its records of up to 10 after the
                    // existing ones.
                    if (requestPage == 1) {
                        historyAdapter.setItems(result);
                    } else {
                        historyAdapter.addItems(result);
                    }
                }
            }
        };
        ThreadUtils.executeByIo(loadTask);
    }


    private void showClearDialog() {
        // The dialog and its listener are created once and reused on every later tap.
        if (clearDialog == null) {
            clearDialog = new ClearHistoryDialog() ;
            clearDialog.setListener(new ClearHistoryDialog.OnClearListener() {
                @Override
                public void clear() {
                    if (historyAdapter != null) {
                        historyAdapter.clearItems();
                    }
                    // Empties the on-screen list and the stored records; page is left unchanged
                    // until the next refresh sets it to 1.
                    HistoryRepository.getInstance().clearCountHistory();
                }
            });
        }

        // Showing a fragment on a destroyed manager would fail, so the dialog is silently skipped.
        if (getSupportFragmentManager().isDestroyed()) {
            return ;
        }

        // Prevents adding the same dialog instance twice, for example on a quick double tap.
        if (!clearDialog.isAdded()) {
            clearDialog.show(getSupportFragmentManager(), "clearTip");
        }
    }

    private void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return ;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismissing only when added keeps a second onSuccess from dismissing a dialog that is not
        // showing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    private void onBackClicked() {
        finish() ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public void updateHistoryMessage(MessageEvent event) {
        // Null or empty messages and any other text are ignored. autoRefresh goes through
        // onRefresh, so page returns to 1.
        if (event != null && !StringUtils.isEmpty(event.message)) {
            if (event.message.equals("REFRESH_AI_CARTOON_HISTORY")) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }
}
