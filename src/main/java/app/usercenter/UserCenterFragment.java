package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.common.R;
import app.sdk.main.ui.SettingsActivity;
import app.sdk.main.ui.PermissionActivity;
import app.ui.holder.InfoViewHolder;
import app.ads.helper.loader.AdLoadHelper;
import app.core.common.model.ActionItem;

import update.UpdateChecker;

import app.ads2.PopWindowInterface;
import app.ads2.ServiceLocator;
import app.ads2.AdManager;

import app.core.WebPageLauncher;

import ad.api.AdEvents;

import app.user.ApiConfig;
import app.user.SettingItem;
import app.user.UserCenterViewModel;
import app.user.ImageLoadUtil;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Base fragment for user center pages.
 */
public abstract class UserCenterFragment extends QfqBaseFragment {
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    private View rootView;
    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private List<SettingItem> items = new ArrayList<>();
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    private boolean canShowFeedAd = true;
    private boolean interactionAdPending = true;
    private Handler handler = new Handler();

    /**
     * Returns the layout resource for the concrete user center screen.
     *
     * @return layout resource id
     */
    public abstract int getContentLayoutId();

    /**
     * Returns locally available menu items; when null or empty, the items are taken from the view model.
     *
     * @return cached items or null
     */
    public abstract ArrayList<SettingItem> loadCachedItems();

    /**
     * Called after the settings list is set up, so subclasses can initialize their views.
     */
    public abstract void initViews();

    /**
     * Called after a row is bound, so subclasses can customize row appearance.
     *
     * @param holder bound view holder
     * @param item bound setting item
     */
    public void onItemBound(InfoViewHolder holder, SettingItem item) {
    }

    /**
     * Handles action types that the shared fragment does not understand.
     *
     * @param actionType action identifier
     */
    public void onUnhandledAction(String actionType) {
    }

    /**
     * Finds a child view of the current fragment.
     *
     * @param viewId child view id
     * @return child view or null
     */
    public View findViewById(int viewId) {
        if (rootView != null) {
            return rootView.findViewById(viewId);
        }

        return null;
    }

    /**
     * Inflates the fragment content.
     *
     * @param inflater layout inflater
     * @param container parent container
     * @param savedInstanceState saved state
     * @return inflated root view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and stored before any step below, because each of them finds
        // views through rootView.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // Ad timing and codes must be restored before showAds, which reads feedAdCode,
        // interactionAdCode and the cooldowns.
        onCreateView(savedInstanceState);
        // The settings list is set up before initViews, which subclasses use to initialize their
        // views once the list exists.
        setupSettingsList();
        initViews();
        showAds();
        loadOtherTabs();

        return rootView;
    }

    /**
     * Clears callbacks registered by this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (handler != null) {
            // Drops pending cooldown callbacks so none run after the view is gone. The flags they
            // would have reset are re-armed here, so a recreated view can load ads again.
            handler.removeCallbacksAndMessages(null);
        }

        canShowFeedAd = true;
        interactionAdPending = dialogAdGapTime >= 0;
    }

    /**
     * Shows ads when the fragment becomes visible.
     *
     * @param visible whether the fragment is visible to the user
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        if (visible) {
            // Runs each time the page becomes visible. The flags inside showAds limit how often
            // each ad actually loads.
            showAds();
        }
    }

    /**
     * Stores ad timing and code values for Fragment recreation.
     *
     * @param outState saved state bundle
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These values are already in milliseconds, and the saved-state branch of onCreateView
        // reads them back without converting again.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);

        super.onSaveInstanceState(outState);
    }

    /**
     * Restores ad timing and code values from arguments or saved state.
     *
     * @param savedInstanceState saved state bundle
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Seconds are clamped to at least 60 and then turned into milliseconds. For
                // example, 30 gives 60000, 90 gives 90000, and a missing key reads as 0, which
                // gives 60000.
                int secondValue = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60);
                feedAdGapTime = secondValue * 1000;
                // The -1 default marks a missing key. In that case interactionAdPending is
                // cleared, dialogAdGapTime stays -1, and scheduleDialogAd returns early, so no
                // interaction ad is loaded from this state.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);

                if (dialogAdGapTime != -1) {
                    secondValue = Math.max(dialogAdGapTime, 60);
                    dialogAdGapTime = secondValue * 1000;
                } else {
                    interactionAdPending = false;
                }
            } else {
                // Without arguments, both cooldowns default to 60000 ms and fixed ad codes are
                // used.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * Shows the feed ad and the interaction ad when their cooldowns allow it.
     */
    private void showAds() {
        try {
            // Returns quietly unless the fragment is added, the view and ad container exist, and
            // the pop window API is ready.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null
                    || !ServiceLocator.getPopWindowApi().hasConfig()) {
                return;
            }

            if (canShowFeedAd) {
                FrameLayout advertLayout = (FrameLayout) findViewById(R.id.advertIv);

                advertLayout.setVisibility(View.VISIBLE);
                AdLoadHelper.loadFeedByCode(getActivity(), advertLayout, feedAdCode, null);
                // Each feed ad load starts a cooldown, so at most one load happens per
                // feedAdGapTime, however often the page becomes visible.
                hideFeedAdTemporarily();
            }

            if (isVisible && interactionAdPending) {
                // The flag is cleared before loading, so repeated visibility calls cannot start a
                // second interaction ad. Only the dismiss or error callback re-arms it, after
                // dialogAdGapTime.
                interactionAdPending = false;
                AdLoadHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new AdEvents.AdEventListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    /**
                     * Starts the cooldown before the next interaction ad.
                     */
                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }

                    /**
                     * Starts the cooldown before the next interaction ad after a failure.
                     *
                     * @param code platform error code
                     * @param message platform error message
                     */
                    @Override
                    public void onError(int code, String message) {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the visible settings items.
     */
    private void setupSettingsList() {
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View settingLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);

                return new InfoViewHolder(settingLayout);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                // The click handler captures the item and the position as they are at bind time.
                SettingItem item = items.get(position);

                holder.setLabelWithIcon(item.title, item.iconRes);
                // The arrow icon shows only when the row has no moreText. Otherwise the text takes
                // its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.value) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.value) ? "" : item.value);
                holder.itemView.setOnClickListener(view -> onSettingClicked(viewModel, position, item, view));
                onItemBound(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };

        recyclerView.setAdapter(adapter);

        ArrayList<SettingItem> cachedItems = loadCachedItems();

        // A non-empty cached list takes precedence, and in that case the view model is never
        // observed.
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed.
            viewModel.getMenuItems().observe(this.getViewLifecycleOwner(), this::updateItems);
        }
    }

    /**
     * Updates the adapter list when ViewModel data changes.
     *
     * @param list new setting items
     */
    private void updateItems(List<SettingItem> list) {
        // A null value from the view model leaves the current list displayed.
        if (list == null) {
            return;
        }

        items = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles a clicked settings row.
     *
     * @param viewModel user center view model
     * @param position clicked item position
     * @param item clicked setting item
     * @param clickedView tapped view
     */
    private void onSettingClicked(UserCenterViewModel viewModel, int position, SettingItem item, View clickedView) {
        UserCenterViewModel.OnItemClickListener listener = viewModel.getItemClickListener();

        // A listener that returns true consumes the click, and the built-in handling below is
        // skipped.
        if (listener != null && listener.onItemClick(position, item)) {
            return;
        }

        switch (item.key) {
            case "person":
                WebPageLauncher.openProfileEdit(getActivity());
                break;
            // "beanDetail" and "withdraw" open the same cashout page.
            case "beanDetail":
            case "withdraw":
                WebPageLauncher.openCashout(getActivity());
                break;
            case "settings":
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            case "version":
                // A tap more than 800 ms after the previous one starts a new count at 1 and runs
                // an update check. Each quicker tap increments the count. The seventh tap in a row
                // opens debug info and resets the count to 0.
                if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                    versionClickCount = 1;
                    UpdateChecker.getInstance().checkUpdate(getActivity(), true);
                } else {
                    versionClickCount++;

                    if (versionClickCount == 7) {
                        versionClickCount = 0;
                        WebPageLauncher.openDebugInfo(getActivity());
                    }
                }

                // The time is recorded on every tap, so the 800 ms window is measured from the
                // last tap.
                lastVersionClickTime = System.currentTimeMillis();
                break;
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                break;
            case "privacy":
                WebPageLauncher.openPrivacyPolicy(getActivity());
                break;
            case "agreement":
                WebPageLauncher.openUserProtocol(getActivity());
                break;
            case "feedback":
                WebPageLauncher.openFeedback(getActivity());
                break;
            default:
                // Types not listed here are passed to the subclass hook.
                onUnhandledAction(item.key);
                break;
        }
    }

    /**
     * Pauses feed ad display until the configured gap expires.
     */
    private void hideFeedAdTemporarily() {
        canShowFeedAd = false;
        // feedAdGapTime is in milliseconds. For example, the minimum of 60000 means one feed ad
        // load per minute.
        handler.postDelayed(() -> allowFeedAd(), feedAdGapTime);
    }

    /**
     * Starts the cooldown before showing another interaction ad.
     */
    private void scheduleDialogAd() {
        // A negative gap means interaction ads were not configured, so no cooldown is started and
        // the flag stays cleared.
        if (dialogAdGapTime < 0) {
            return;
        }

        interactionAdPending = false;
        handler.postDelayed(() -> enableInteractionAd(), dialogAdGapTime);
    }

    /**
     * Allows the feed ad to be rendered again.
     */
    private void allowFeedAd() {
        canShowFeedAd = true;
    }

    /**
     * Allows the interaction ad to be rendered again.
     */
    private void enableInteractionAd() {
        interactionAdPending = true;
    }

    /**
     * Sends user center item statistics when a statistic id is given.
     *
     * @param statisticId usercenter statistic id
     * @param main item event name
     */
    private void sendStatistic(String statisticId, String main) {
        // The summary report is sent only when a statistic id is present.
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("statisticid", statisticId);
            jsonObject.put("eventName", main);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This call is fire-and-forget. Both the response and any error are ignored.
        ServiceLocator.getPopWindowApi().getRequest(ApiConfig.getBaseUrl(), "home/Recommend2Summary0602", jsonObject, new PopWindowInterface.DataCallback() {
            /**
             * Ignores the summary report response.
             *
             * @param response server response
             */
            @Override
            public void onResponse(JSONObject response) {
            }

            /**
             * Ignores the summary report error.
             *
             * @param error error message
             */
            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Loads the user center task entries from the server and adds up to two of them to the task panel.
     */
    private void loadOtherTabs() {
        // Nothing is requested until the pop window API is ready.
        if (!ServiceLocator.getPopWindowApi().hasConfig()) {
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.getPopWindowApi().getRequest(ApiConfig.getBaseUrl(), "v1/OtherTabs", obj, new PopWindowInterface.DataCallback() {
            /**
             * Adds the server provided task entries to the page.
             *
             * @param response server response
             */
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject tabs = null;
                    if (response != null) {
                        // Any parse failure, including a missing "model" object, is caught below
                        // and the panel is left as it was.
                        tabs = response.optJSONObject("model").optJSONObject("tabs");
                    }

                    if (tabs != null && tabs.has("usercenter")) {
                        ArrayList<ActionItem> items = (ArrayList<ActionItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                        }.getType());
                        if (items == null || items.isEmpty()) {
                            return;
                        }

                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);

                        // The panel is cleared before adding entries, so a repeated load replaces
                        // the old entries instead of stacking them.
                        taskPnl.removeAllViews();

                        for (ActionItem item : items) {
                            // At most two entries are shown. Skipped entries do not count, so
                            // later entries can fill the slots.
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }

                            int action = item.action;
                            // Action 4 entries are skipped when their package is already
                            // installed.
                            if (action == 4 && item.actionSetting != null && AdManager.isAppExist(getActivity(), item.actionSetting.packageName, "{}")) {
                                continue;
                            }

                            View taskItemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);

                            ((TextView) taskItemView.findViewById(R.id.titleTv)).setText(item.title);
                            ((TextView) taskItemView.findViewById(R.id.descTv)).setText(item.desc);
                            ((TextView) taskItemView.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");

                            ImageLoadUtil.loadImage(getActivity(), item.icon, (ImageView) taskItemView.findViewById(R.id.imageIv));

                            taskItemView.setOnClickListener(view -> {

                                // A row without actionSetting does nothing on click and sends no
                                // statistic.
                                if (item.actionSetting == null) {
                                    return;
                                }

                                // Actions other than 4, 7 and 6 open nothing but still send the
                                // statistic below.
                                switch (action) {
                                    case 4:
                                        AdManager.openMinProgramPath(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");

                                        break;
                                    case 7:
                                        AdManager.showDiversionH5(1, item.actionSetting.url, null, getActivity());

                                        break;
                                    case 6:
                                        WebPageLauncher.openTitledPage(getActivity(), item.actionSetting.url, item.title);

                                        break;
                                }

                                // The prefix makes the id non-empty, so this report is always
                                // sent.
                                sendStatistic("usercenter_" + item.id, "");
                            });

                            taskPnl.addView(taskItemView);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }
}
