/*
 * Gives the host app a coin-reward account API over a remote service: binding a user, crediting or
 * deducting coins, doubling rewards, previewing reward lists and opening promo pages. Most
 * networked paths first check AdSdkManager's ready flag, then build a JSONObject, send it through
 * AnalyticsHost.request under an action name and parse the JSON reply with Gson. The bound user's
 * response is kept as AdSdkManager's server config: a successful bind sets it, logout clears it,
 * coin calls update its cached balance, and getUserProfile and openPage read it, so binding has to
 * come first. Failures reach callers only as message strings through onError.
 */
package ads.interstitial;

import android.app.Activity;

import com.google.gson.Gson;

import ad.init.AdSdkManager;
import ad.model.RewardInfoHolder;
import ad.model.RewardPreview;
import ad.model.UserInfoResponse;
import ad.model.UserProfile;
import response.CoinResponse;
import com.ad.popup.lib.core.error.RequestError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AppConfig;
import app.ads3.AppUtils2;
import app.ads3.PromoRouter;
import app.ads3.ToastUtils2;

import analytics.AnalyticsHost;
import callback.CallbackHolder;

import app.ads.ServiceLocator;
import adsdk.RewardApi;

public class RewardManager implements RewardApi {
    private static final String NOT_INITIALIZED_MSG = "sdk尚未初始化";
    private static final String PARAM_PARSE_ERROR_MSG = "参数解析出错";

    /**
     * Single host listener for notifyEvent; each setCallback replaces it, and events are dropped
     * while it is null.
     */
    private RewardApi.RewardEventListener callback;

    /**
     * Returns the test member URL only when app info exists and reports debug mode, otherwise the
     * regular member URL.
     */
    private String resolveMode() {
        String gdtUrl = AppConfig.memberUrl;
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isDebug()) {
            gdtUrl = AppConfig.memberUrlTest;
        }
        return gdtUrl;
    }

    @Override
    public void bindUserWithParams(String userId, JSONObject params, UserCallback listener) {
        // A non-empty userId overwrites any "id" already in params. An empty userId keeps whatever id
        // params carries. A null params is an error here, unlike fetchUser, which binds with device
        // identifiers only.
        if (params != null) {
            if (!AppUtils2.isEmptyString(userId)) {
                try {
                    params.put("id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onError("参数出错");
                    return;
                }
            }
            bindUser(params, listener);
        } else {
            listener.onError("params为空");
        }
    }

    @Override
    public void fetchUser(UserCallback listener) {
        // Goes straight to bindUser with no ready check of its own, so the not-ready case reports
        // bindUser's message, not NOT_INITIALIZED_MSG.
        bindUser(null, listener);
    }

    @Override
    public void reward(String id, int amount, String gdtUrl, RewardResultCallback listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(NOT_INITIALIZED_MSG);
            return;
        }

        // The id is sent under the "state" key; deduct follows the same path with the "deduct"
        // action name.
        postCoinAction(id, amount, gdtUrl, "reward", listener);
    }

    @Override
    public void deduct(String id, int amount, String gdtUrl, RewardResultCallback listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(NOT_INITIALIZED_MSG);
            return;
        }

        postCoinAction(id, amount, gdtUrl, "deduct", listener);
    }

    @Override
    public void logout() {
        // With the config cleared, getUserProfile returns null and openPage shows the
        // not-logged-in toast until the next successful bind.
        AdSdkManager.getInstance().setServerConfig(null);
    }

    @Override
    public void bindUserById(String userId, UserCallback listener) {
        // Unlike bindUserWithParams, an empty userId is rejected here instead of being left out.
        if (AppUtils2.isEmptyString(userId)) {
            listener.onError("userId为空");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError("参数出错");
            return;
        }

        bindUser(json, listener);
    }


    @Override
    public void rewardDo(String id, int amount, String gdtUrl, RewardResultCallback listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(NOT_INITIALIZED_MSG);
            return;
        }

        // rewardDo and rewardDouble share postRewardDouble and differ only in the action name, and
        // they send the id under "id" instead of "state".
        postRewardDouble(id, amount, gdtUrl, "RewardDo", listener);
    }

    @Override
    public void rewardDouble(String id, int amount, String gdtUrl, RewardResultCallback listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(NOT_INITIALIZED_MSG);
            return;
        }

        postRewardDouble(id, amount, gdtUrl, "RewardDoubleDo", listener);
    }

    @Override
    public void previewRewards(int promoCount, boolean includeExtras, RewardListCallback listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(NOT_INITIALIZED_MSG);
            return;
        }

        JSONObject jb = new JSONObject();
        try {
            jb.put("count", promoCount);
            jb.put("necessary", includeExtras);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(PARAM_PARSE_ERROR_MSG);
            return;
        }

        AnalyticsHost.getInstance().request(null, "RewardPreview", jb, new CallbackHolder.ResponseCallback<JSONObject>() {// 赚钱接口
            @Override
            public void onResponse(JSONObject resp) {
                // A null response calls neither onSuccess nor onError, so the listener never hears
                // back.
                if (resp != null) {

                    RewardPreview yb = new Gson().fromJson(resp.toString(), RewardPreview.class);
                    // A reply with no model or an empty list still counts as success and delivers
                    // an empty list, not an error.
                    if (yb != null && yb.getModel() != null && yb.getModel().getRewardList() != null && yb.getModel().getRewardList().size() > 0) {
                        listener.onSuccess(yb.getModel().getRewardList());
                    } else {
                        listener.onSuccess(new ArrayList<>());
                    }
                }

            }

        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                listener.onError("请求错误");
            }
        });
    }


    @Override
    public UserProfile getUserProfile() {
        // Builds a new UserProfile from the cached response on each call; toUserInfo can still
        // return null if the SDK is no longer ready.
        if (AdSdkManager.getInstance().getServerConfig() != null && AdSdkManager.getInstance().getServerConfig().getModel() != null) {
            return toUserInfo(AdSdkManager.getInstance().getServerConfig());
        }
        return null;
    }

    @Override
    public void openPage(Activity activity, String promo) {
        // Only checks that a user is bound; the promo key goes to PromoRouter unchanged.
        if (AdSdkManager.getInstance().getServerConfig() == null) {
            ToastUtils2.showToast(activity, "用户尚未登录");
            return;
        }
        PromoRouter.openPageByKey(activity, promo);
    }


    @Override
    public void notifyEvent(String event, String promo) {
        if (callback != null)
            callback.onEvent(event, promo);
    }

    @Override
    public void setCallback(RewardEventListener callback) {
        this.callback = callback;
    }


    //--------------------------------------私有区------------------------------------------//

    private void bindUser(JSONObject jb, final UserCallback listener) {
        // Shared by all three public bind methods; a missing params object becomes an empty one so
        // the device fields can still be added.
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError("SDK初始化失败");
            return;
        }

        if (jb == null)
            jb = new JSONObject();

        try {
            // 加上 android 和 mac

            String android = AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            // The value stored under "mac" comes from getChannel; each device field is added only
            // when non-empty.
            String mac = AppUtils2.getChannel(AdSdkManager.getInstance().getContext());
            if (!AppUtils2.isEmptyString(android))
                jb.put("androidId", android);
            if (!AppUtils2.isEmptyString(mac))
                jb.put("mac", mac);
        } catch (JSONException e1) {
            // A failure while adding device fields is only logged, and the request still goes out
            // with whatever was added.
            e1.printStackTrace();
        }

        AnalyticsHost.getInstance().request(null, "binduser", jb, new CallbackHolder.ResponseCallback<JSONObject>() {// 绑定用户
            @Override
            public void onResponse(JSONObject resp) {
                if (resp != null) {

                    UserInfoResponse yb = new Gson().fromJson(resp.toString(), UserInfoResponse.class);
                    // Success needs status 0 and a model; any other status, a null model or a null
                    // response falls through to the error below.
                    if (yb != null && yb.getModel() != null && yb.getStatus() == 0) {

                        // Cached before notifying the listener, so code run inside onSuccess
                        // already sees the new user and its coin balance.
                        AdSdkManager.getInstance().setServerConfig(yb);
                        listener.onSuccess(convertUser(RewardManager.this, yb), resp.toString());
                        // After binding, the risk check starts again unless the video limit is
                        // reached or the device is already flagged (which schedules its warning).
                        if (ServiceLocator.getRiskChecker().isVideoLimitReached())
                            return;
                        if (ServiceLocator.getRiskChecker().isRiskDevice(true))
                            return;
                        ServiceLocator.getRiskChecker().startRiskCheck();
                        return;
                    }
                }

                listener.onError("数据返回出错");
            }

        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                listener.onError("请求错误");
            }
        });
    }

    /**
     * Static bridge that lets the anonymous bind callback reach the private converter through
     * RewardManager.this.
     */
    public static UserProfile convertUser(RewardManager manager, UserInfoResponse yb) {
        return manager.toUserInfo(yb);
    }

    private UserProfile toUserInfo(UserInfoResponse yb) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            return null;
        }
        UserProfile user = new UserProfile();
        // Callers check that model is non-null before getting here; ext is read directly, so it
        // has to be present whenever model is.
        user.setCoin(yb.getExt().getCoin());
        user.setId(yb.getModel().getId());
        user.setNewMember(yb.getModel().isNewMember());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            user.setRegistTime(sdf.parse(yb.getModel().getTime()));
        } catch (ParseException e) {
            // 注册时间无法解析时不设置
        }
        return user;
    }

    /**
     * Shared by reward and deduct. Success needs status 0 plus non-null ext and model; the cached
     * balance takes ext.coin, while the listener gets model.coin as a string, for example a model
     * coin of 50 is delivered as "50".
     */
    private void postCoinAction(String id, int amount, String gdtUrl, String action, final RewardResultCallback listener) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("state", id);
            jb.put("coin", amount);
            jb.put("title", gdtUrl);

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(PARAM_PARSE_ERROR_MSG);
            return;
        }
        AnalyticsHost.getInstance().request(null, action, jb, new CallbackHolder.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject resp) {
                if (resp != null) {
                    CoinResponse yb = new Gson().fromJson(resp.toString(), CoinResponse.class);
                    if (yb != null && yb.getStatus() == 0 && yb.getExt() != null && yb.getModel() != null) {
                        UserInfoResponse config = AdSdkManager.getInstance().getServerConfig();
                        // The cached balance is updated only while a user is bound, and the
                        // listener is answered either way.
                        if (config != null && config.getExt() != null)
                            config.getExt().setCoin(yb.getExt().getCoin());
                        listener.onSuccess("" + yb.getModel().getCoin());
                        return;
                    }
                }
                listener.onError("数据解析出错");
            }

        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                listener.onError("请求错误");
            }
        });
    }

    /**
     * Unlike postCoinAction, success depends on model.coin being above 0, not on status; a parsed
     * reply with no model or a coin of 0 passes the server's msg to onError.
     */
    private void postRewardDouble(String id, int amount, String gdtUrl, String mode, final RewardResultCallback listener) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("id", id);
            jb.put("coin", amount);
            jb.put("title", gdtUrl);

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(PARAM_PARSE_ERROR_MSG);
            return;
        }

        AnalyticsHost.getInstance().request(null, mode, jb, new CallbackHolder.ResponseCallback<JSONObject>() {// 赚钱接口
            @Override
            public void onResponse(JSONObject resp) {
                if (resp != null) {
                    RewardInfoHolder yb = new Gson().fromJson(resp.toString(), RewardInfoHolder.class);
                    if (yb != null) {
                        if (yb.getModel() != null && yb.getModel().getCoin() > 0) {
                            UserInfoResponse config = AdSdkManager.getInstance().getServerConfig();
                            // Here ext may be missing on success, and then the cached balance is
                            // left as it was.
                            if (yb.getExt() != null && config != null && config.getExt() != null)
                                config.getExt().setCoin(yb.getExt().getCoin());
                            listener.onSuccess("" + yb.getModel().getCoin());
                        } else {
                            listener.onError(yb.getMsg());
                        }
                        return;
                    }
                }
                listener.onError("数据解析出错");
            }

        }, new CallbackHolder.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                listener.onError("请求错误");
            }
        });
    }
}
