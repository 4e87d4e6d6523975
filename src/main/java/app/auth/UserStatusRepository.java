/*
 * Implements UserStatus by holding the current UserSession (coins, cash balance, today's amount)
 * in a LiveData and by building a UserProfile from UserCenterViewModel's user info on demand.
 * Sessions arrive through setSession, and observers registered through observe get each accepted
 * change. Login state is read from the view model's loading value. updateMemberFlag reports a
 * member flag to the server only when the page type matches the configured anchor.
 */
package app.auth;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.net.RequestBuilder;
import app.user.ApiConfig;
import app.user.UserCenterViewModel;
import app.user.UserInfo;
import app.user.model.UserProfile;
import app.user.model.UserSession;

import net.AdManager;
import api.PluginNames;
import api.UserStatus;

/**
 * 用户状态
 * 1.用户金币
 * 2.是否登录
 * 3.用户信息
 * 4.绑定微信状态
 */
public class UserStatusRepository implements UserStatus {

    /**
     * The single source of the session. getCoins, getCashBalance and getSession read it directly.
     * A postValue from a background thread becomes visible only after the main thread applies it.
     */
    private final MutableLiveData<UserSession> statusLiveData = new MutableLiveData<>();
    /**
     * One instance for the object's whole life. It serves both as the lock in getProfile and as
     * the returned profile, so callers hold a live object that later getProfile calls overwrite.
     */
    private UserProfile userState = new UserProfile();
    /**
     * The view model user info last copied into userState; getProfile compares against it to
     * decide whether to copy again.
     */
    private UserInfo cachedUserInfo;

    public UserStatusRepository() {
        traceMark(7924490394423417367L);
    }

    @Override
    public UserProfile getProfile() {
        synchronized (userState) {
            traceMark(2478791594672508647L);
            UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
            // Copies when the view model's user info is not equal to the last one copied, or is the
            // same instance, which may have been changed in place. A null user info keeps the
            // previous profile.
            if (userInfo != null && (cachedUserInfo == null || userInfo == cachedUserInfo || !userInfo.equals(cachedUserInfo))) {
                cachedUserInfo = userInfo;
                traceMark(3141817983690482140L);
                userState.alipayBound= userInfo.alipayBound;
                userState.icon = userInfo.icon;
                userState.idCard = userInfo.idCard;
                userState.newMember = userInfo.newMember;
                traceMark(4816384517516015851L);
                userState.mobile = userInfo.mobile;
                userState.name = userInfo.name;
                userState.nickname = userInfo.nickname;
                userState.wechatBound = userInfo.wechatBound;
                traceMark(53485206073124008L);
                userState.time = userInfo.time;
                userState.userId = userInfo.userId;
                userState.inviteCode = userInfo.inviteCode;

            }
        }
        traceMark(4503603204505084387L);

        // Returned outside the lock and not copied, so callers share this object with every later
        // update.
        return userState;
    }

    @Override
    public int getCoins() {
        // Returns 0 until a session has been set; getCashBalance follows the same rule with 0.0.
        return statusLiveData.getValue() != null ? statusLiveData.getValue().coins : 0;
    }

    @Override
    public double getCashBalance() {
        return statusLiveData.getValue() != null ? statusLiveData.getValue().cashBalance : 0.0D;
    }

    @Override
    public boolean isWechatBound() {
        return getProfile().isWechatBound();
    }

    @Override
    public void updateMemberFlag(String pageType, String source, String blockType) {
        // An empty or null source skips both the config fetch and the request.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        traceMark(4490109443177608336L);
        AdManager.getConfigFetcher().fetch((jsonObject) -> {
            setMemberFlag(pageType, source, blockType, jsonObject);

        });
        traceMark(-6340811279478101546L);
    }

    private void setMemberFlag(String pageType, String source, String blockType, JSONObject jsonObject) {
        // A missing JSON, a missing key or an empty value all fall back to "npVideo". Example:
        // with no userLabelAnchor in the config, pageType "npVideo" sends the request and pageType
        // "feed" sends nothing. A null pageType never matches.
        String userLabelAnchor = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
        traceMark(8860974845114168489L);
        if (TextUtils.isEmpty(userLabelAnchor)) {
            userLabelAnchor = "npVideo";
        }
        if (userLabelAnchor.equals(pageType)) {
            traceMark(3949592610632268417L);
            // Sends a GET to Home/SetMemberFlag with type 1 and value "source|blockType", where
            // each part becomes "" when empty or null. For example, source "home" with a null
            // blockType gives "home|". The response is parsed as a JSONObject and not handled
            // here.
            RequestBuilder.createGet(ApiConfig.getBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(source) ? "" : source, TextUtils.isEmpty(blockType) ? "" : blockType)).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static double traceRatio() {
                            return 0.5904338402994419;
                        }
                    });
        }
        traceMark(2010048583891820408L);
    }


    @Override
    public boolean isLoggedIn() {
        // Logged in only when the view model's loading value is exactly true; null counts as
        // false.
        return UserCenterViewModel.getInstance().loading.getValue() != null && UserCenterViewModel.getInstance().loading.getValue();
    }

    @Override
    public void setSession(UserSession session) {
        if (session == null) {
            return;
        }
        traceMark(6639224091983805530L);
        // A session that matches the current one in coins, cashBalance and todayAmount is dropped,
        // so a change in other UserSession fields alone notifies no observer. Example: current
        // values 100 coins, 1.5 cash and 0.3 today, with a new session carrying the same three, is
        // ignored, while 101 coins is published. The first session always passes.
        UserSession stateValue = statusLiveData.getValue();
        if (stateValue != null && stateValue.coins == session.coins
                && stateValue.cashBalance == session.cashBalance
                && stateValue.todayAmount == session.todayAmount) {
            return;
        }
        // setValue is allowed only on the main thread. Elsewhere postValue queues the update, so a
        // getSession call made right after may still return the old session.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusLiveData.setValue(session);
        } else {
            statusLiveData.postValue(session);
        }
        traceMark(8223286178167235904L);
    }

    @Override
    public UserSession getSession() {
        return statusLiveData.getValue();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super UserSession> observer) {
        statusLiveData.observe(owner, observer);
        traceMark(-3289292790669649961L);
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        statusLiveData.removeObservers(owner);
        traceMark(4878740074911782435L);
    }

    public static int traceMark(long marker) {
        return -1746511612;
    }

    @Override
    public String getName() {
        return PluginNames.nameOf(this);
    }

    @Override
    public String getVersion() {
        // Returns null here, while the other providers in this package return "1.0.0".
        return null;
    }
}
