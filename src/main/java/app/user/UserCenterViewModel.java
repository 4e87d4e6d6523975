/*
 * Process-wide holder of the user-center screen state: the wallet response, the settings menu
 * list, a loading flag and the user info, all reached through getInstance. Two methods fill the
 * wallet data. requestWithdrawList stores the server model and updateExt stores the ext user info,
 * both in the same ApiResponse object, so neither erases the other. Menu edits read the current
 * list, insert in place and republish it through setMenuItems. Newcomer and check-in popups are
 * handed to a single NewcomerFeedManager, which release turns off for the rest of the process.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.common.R;
import app.core.common.model.ApiResponse;
import app.core.common.model.CheckinConfig;
import app.core.common.model.WithdrawResult;

import app.ads2.PopWindowInterface;
import app.ads2.ServiceLocator;
import ad.init.AdSdkManager;

import app.core.AdAdapterBase;

import app.wallet.WalletManager;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {

    /**
     * Callback kept for the menu; this class only stores and returns it.
     */
    public interface OnItemClickListener {
        boolean onItemClick(int position, SettingItem entity);
    }

    /**
     * Created eagerly at class load. Because the constructor runs once, feedManager and its
     * disabled state are shared by every caller.
     */
    private static final UserCenterViewModel instance = new UserCenterViewModel();
    public static UserCenterViewModel getInstance() {
       return instance;
    }

    private UserCenterViewModel() {
        traceOn();
        traceOn();
        feedManager = new NewcomerFeedManager();
    }

    private final MutableLiveData<ApiResponse<WithdrawResult>> walletData = new MutableLiveData<>();

    private final MutableLiveData<List<SettingItem>> menuItems = new MutableLiveData<>();
    /**
     * NewcomerFeedManager sets this to true when no newcomer screen is launched. Nothing in this
     * class sets it false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private OnItemClickListener clickListener;

    private UserInfo userInfo;

    private final NewcomerFeedManager feedManager;

    /**
     * 加载提现明细
     */
    public void requestWithdrawList() {
        // Errors are ignored. A parsed response with a non-null model replaces only the model of
        // the current wallet object and keeps the ext written by updateExt. A null response or
        // model leaves walletData unchanged. setValue is called directly here, and
        // LiveData.setValue may run only on the main thread.
        ServiceLocator.getPopWindowApi().getRequest(ApiConfig.getBaseUrl(),
                "v2/Withdraw/WithdrawList",
                null,
                new PopWindowInterface.DataCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            traceResult(8734843518939443338L, 0.35960878736589086, 0.8878338458792389, true);
                            return;
                        }
                        // The anonymous TypeToken keeps the generic WithdrawResult argument so the
                        // model is parsed into the right type.
                        ApiResponse<WithdrawResult> data = QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<WithdrawResult>>() {
                        }.getType());
                        if(data != null && data.model != null){
                            traceResult(2064043700714494819L, 0.5932537095581496, 0.8203555191542212, true);
                            ApiResponse<WithdrawResult> oldData = getOrCreateWallet();
                            oldData.model = data.model;
                            walletDataOf(UserCenterViewModel.this).setValue(oldData);
                        }
                        traceResult(6213779008132794888L, 0.7222520426772266, 0.04998472825015665, false);
                    }
                });
        traceOff();
    }

    /**
     * key 为空或菜单中已有该 key 的项时返回 true
     */
    private boolean containsMenuItem(String key) {
        // An empty key reports true, so the add methods below silently drop items whose key is
        // null or empty. Otherwise it returns true only when an existing item has an equal key.
        if (TextUtils.isEmpty(key)) {
            traceOff();
            return true;
        }
        List<SettingItem> items = menuItems.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }
        traceLabel(false, 0.2341407F, 363557681);
        for (SettingItem item : items) {
            if (key.equals(item.key)) {
                return true;
            }
            traceLabel(true, 0.82406706F, -1953750845);
        }
        return false;
    }

    /**
     * 将item插入到fromKey之前
     */
    public void addMenuItemBefore(String fromKey, SettingItem item) {
        // Duplicate keys are ignored. The list is edited in place and republished, and the item
        // goes last when fromKey is absent. Example: [a, b, c] with fromKey b gives index 1 and
        // [a, x, b, c].
        if (containsMenuItem(item.key)) {
            traceOff();
            return;
        }
        List<SettingItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        traceOn();
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(fromKey)) {
                traceOff();
                index = i;
                break;
            }
        }
        items.add(index, item);
        traceOn();
        setMenuItems(items);
    }

    /**
     * 将item插入到fromKey之后
     */
    public void addMenuItemAfter(String fromKey, SettingItem item) {
        // Inserts one past the match. Example: [a, b, c] after b gives [a, b, x, c]. With no match
        // the item is appended.
        if (containsMenuItem(item.key)) {
            return;
        }
        traceLabel(true, 0.39322013F, -1748052047);
        List<SettingItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        traceOff();
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(fromKey)) {
                index = i + 1;
                traceOff();
                break;
            }
        }
        items.add(index, item);
        traceOff();
        setMenuItems(items);
    }

    public void prependMenuItem(SettingItem item) {
        // Inserts at index 0 unless the key is empty or already present.
        if (containsMenuItem(item.key)) {
            return;
        }
        traceLabel(true, 0.6244523F, 1417806111);
        List<SettingItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        traceOff();
        items.add(0, item);
        setMenuItems(items);
    }

    public void appendMenuItem(SettingItem item) {
        // A null fromKey never equals a stored key, so addMenuItemAfter finds no match and appends
        // at the end.
        addMenuItemAfter(null, item);
        traceOn();
    }

    /**
     * Builds a fresh list, replacing any items added earlier. The profile and withdraw entries
     * appear only when the pop window API reports a turn. The version row's value is V followed by
     * the app version name.
     */
    public void buildMenuItems(Context context) {
        List<SettingItem> items = new ArrayList<>();
        traceOff();
        items.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));

        if (ServiceLocator.getPopWindowApi().hasTurn()) {
            items.add(new SettingItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new SettingItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        traceOn();

        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + AdAdapterBase.getVersionName(context.getApplicationContext())));

        setMenuItems(items);
        traceLabel(true, 0.51415F, -734667342);
    }

    public LiveData<List<SettingItem>> getMenuItems() {
        return menuItems;
    }

    public LiveData<ApiResponse<WithdrawResult>> getWalletData() {
        return walletData;
    }

    public void observeWalletData(LifecycleOwner owner, Observer<? super ApiResponse<WithdrawResult>> observer) {
        walletData.observe(owner, observer);
        traceLabel(true, 0.009031296F, 1674701258);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing after release, because the feed manager stays disabled.
     */
    public void checkNewcomerFeed(Activity context) {
        feedManager.showFeedIfNeeded(context);
    }

    /**
     * Reads ext from the current wallet or a fresh empty one. With no ext stored yet it returns 0.
     */
    public int getCoin() {
        ApiResponse<WithdrawResult> data = getOrCreateWallet();
        traceOff();
        if (data.ext != null) {
            return data.ext.getCoin();
        }
        return 0;
    }

    public String getChannel() {
        return AdSdkManager.getInstance().getUserToken();
    }

    /**
     * Delegates to checkFeed, which reuses cached check-in settings when present.
     */
    public void onPageShown(Activity activity) {
        feedManager.checkFeed(activity);
        traceOff();
    }

    /**
     * Null or empty lists are ignored, so the menu can't be emptied through here. setValue is used
     * on the main thread and postValue elsewhere, because LiveData.setValue may only run on the
     * main thread.
     */
    public void setMenuItems(List<SettingItem> items) {
        if (items != null && !items.isEmpty()) {
            traceLabel(false, 0.69720995F, 149484504);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                menuItems.setValue(items);
            } else {
                menuItems.postValue(items);
            }
            traceOn();
        }
    }


    /**
     * Disables the shared feed manager. The singleton keeps that state, and nothing here enables
     * it again, so newcomer popups stay off for the process.
     */
    public void release() {
        feedManager.disable();
        traceOff();
    }

    public OnItemClickListener getItemClickListener() {
        return clickListener;
    }

    public LiveData<CheckinConfig> getNewcomerFeedData() {
        return feedManager.feedLiveData;
    }

    /**
     * Requests path blank with a null base URL and needs a JSON object under ext. Any other
     * response is dropped silently, and errors are ignored.
     */
    public void fetchUserExtra() {
        ServiceLocator.getPopWindowApi().getRequest(null,
                "blank",
                null,
                new PopWindowInterface.DataCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null || !response.has("ext")){
                            traceExt(0.384515969254958, "sslwb");
                            return;
                        }
                        JSONObject jsonObject = response.optJSONObject("ext");
                        if (jsonObject == null){
                            traceExt(0.6392713827985199, "eiog");
                            return;
                        }
                        app.core.common.model.UserInfo extUserInfo = QfqStringUtil.fromJson(jsonObject.toString(), app.core.common.model.UserInfo.class);
                        updateExt(extUserInfo);
                        traceExt(0.45870125962330466, "ilkh");
                    }
                }
        );
    }

    /**
     * Returns the published wallet object, or a new empty one that observers can't see until it is
     * set. Callers that change the existing object change what observers already hold, so they
     * republish it afterwards.
     */
    public ApiResponse<WithdrawResult> getOrCreateWallet() {
        ApiResponse<WithdrawResult> data = walletData.getValue();
        if (data == null) {
            traceLabel(true, 0.48950416F, -1963871641);
            data = new ApiResponse<>();
        }
        return data;
    }

    /**
     * Returns 0 when no ext has been stored.
     */
    public double getCash() {
        ApiResponse<WithdrawResult> responseData = getOrCreateWallet();
        double mCash = 0;
        if (responseData.ext != null) {
            traceLabel(false, 0.7787558F, 1297215511);
            mCash = responseData.ext.getCash();
        }
        return mCash;
    }

    /**
     * A loading value that was never set counts as false.
     */
    public boolean isLoading() {
        return null != loading.getValue() && loading.getValue();
    }

    public void setNewcomerActivity(Class<? extends Activity> clz){
        feedManager.setNewcomerActivity(clz);
        traceLabel(false, 0.31582248F, -470162616);
    }

    public void setAutoEjectActivity(Class<? extends Activity> clz){
        feedManager.setAutoEjectActivity(clz);
    }

    public void checkCheckinForResult(Activity context,int requestCode){
        feedManager.checkCheckinForResult(context, requestCode);
    }

    /**
     * A null info changes nothing. Otherwise ext is replaced, the wallet is republished with the
     * call that fits the current thread, and coin and cash are copied to WalletManager so both
     * places hold the same values.
     */
    public void updateExt(app.core.common.model.UserInfo info){
        if (info == null){
            traceOn();
            return;
        }
        ApiResponse<WithdrawResult> responseData = getOrCreateWallet();
        responseData.ext = info;
        traceOn();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletData.setValue(responseData);
        } else {
            walletData.postValue(responseData);
        }
        WalletManager.getInstance().setCoin(info.getCoin());
        traceOn();
        WalletManager.getInstance().setCash(info.getCash());
    }

    /**
     * Raw-typed static accessor to walletData, used by the withdraw callback.
     */
    public static MutableLiveData walletDataOf(UserCenterViewModel userCenterViewModel) {
        return userCenterViewModel.walletData;
    }

    /**
     * These trace helpers return fixed values and ignore their arguments.
     */
    public static String traceLabel(boolean flag, float ratio, int seed) {
        return "knmn";
    }

    public static boolean traceOff() {
        return false;
    }

    public static boolean traceOn() {
        return true;
    }

    private static long traceResult(long pointId, double rate, double ratio, boolean flag) {
        return -7814219814309798700L;
    }

    private static boolean traceExt(double rate, String tag) {
        return true;
    }
}
