/*
 * Receives WeChat SDK callbacks: each incoming intent is handed to an IWXAPI built with the
 * configured WeChat app ID, and onResp branches on the response type. A login authorization
 * exchanges the returned code for user info by POST, then either logs in or binds depending on
 * whether AppLifecycleManager's config is enabled. Share results are rebroadcast locally, and type
 * 19 refreshes the user and relaunches the app. Login data is kept in preferences through
 * saveLoginInfo, outcomes go to statistics, EventBus or AppLifecycleManager, and every branch of
 * onReq and onResp finishes the activity.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.net.RequestBuilder;
import sdk.account.AppLifecycleManager;

import app.event.EventBus;
import wechat.WxApiFactory;

import app.core.ToastUtil;

import app.navigation.TabManager;

import app.user.ApiConfig;
import app.user.UserInfo;
import app.user.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Sends 1 for success and 0 otherwise through LocalBroadcastManager, so only receivers
     * registered in this process get it.
     */
    private void sendShareResult(int resultCode) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", resultCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * On true stores the openid and the raw user-info JSON; on false removes all three login keys,
     * including the bind-success flag.
     */
    private void saveLoginInfo(boolean isLogin, String openId, String info) {
        if (isLogin) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", info);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the factory returns null, the launching intent is not handled at all.
        IWXAPI api = WxApiFactory.createApi(this, TabManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(this.getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent below returns this new intent and not the one the
        // activity was created with.
        setIntent(intent);
        IWXAPI api = WxApiFactory.createApi(this, TabManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(this.getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        switch (baseResp.getType()) {
            case 1: // login authorization
                String loginTip = "";
                int errCode = baseResp.errCode;
                // Only denied and cancelled set a toast text. ERR_OK starts the code exchange only
                // when the response is a SendAuth.Resp, and any other code goes straight to
                // finish.
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        loginTip = "登陆被拒绝";
                        handleLoginRejected();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        loginTip = "登陆取消";
                        handleLoginCancel();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                            // finish() is called right after this request is handed off, so the
                            // callbacks below work with the application context rather than the
                            // activity.
                            final String code = sendAuthResp.code;
                            //登陆成功后使用code获取openid
                            RequestBuilder.createPost(ApiConfig.getWxBaseUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", AppLifecycleManager.getInstance().getConfig().resolveDeviceId())
                                    .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                                        // The model is requested as a raw JSONObject so
                                        // handleLoginResult can read "openid" and save the whole
                                        // object; it is null if the reply has no model.
                                        @Override
                                        public void onSuccess(JSONObject model) {
                                            handleLoginResult(model);
                                        }

                                        // Runs for both transport errors and a nonzero status, and
                                        // clears any saved login data through handleBindFailure.
                                        @Override
                                        public void onFailure(String text) {
                                            super.onFailure(text);
                                            handleBindFailure(text);
                                        }
                                    });
                        }

                        break;
                }
                if (!TextUtils.isEmpty(loginTip)) {
                    ToastUtil.showToast(getApplicationContext(), loginTip);
                }
                finish();
                break;
            case 2: // share
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    sendShareResult(1);
                    finish();
                } else {
                    sendShareResult(0);
                    finish();
                }
                break;
            case 19: // returning from WeChat after binding
                finish();
                // Sent without parameters; success is judged from the returned user's WeChat
                // binding, not from the status alone.
                RequestBuilder.createPost(ApiConfig.getBaseUrl(), "v1/getuser")
                        .execute(new RequestBuilder.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo model) {
                                super.onSuccess(model);
                                if (model != null) {
                                    UserCenterViewModel.getInstance().setUserInfo(model);
                                }
                                // Example: a non-null user with isWeChatBound() false counts as a
                                // failed bind, and the statistics then record the error text of
                                // the original WeChat response captured from baseResp.
                                boolean isLoginSuccess = model != null && model.isWeChatBound();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (isLoginSuccess) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    statistics.params("bind_state", "微信绑定失败").params("bind_fail", baseResp.errStr);
                                }
                                statistics.send();
                                EventBus.getInstance().notifyBindResult(isLoginSuccess);
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                                EventBus.getInstance().notifyBindResult(false);
                            }
                        });
                // Brings the app's launcher activity back after returning from WeChat; a null
                // intent or a failed start is ignored so the branch still completes.
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launch != null) {
                    launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launch);
                    } catch (Exception e) {
                        // launcher activity could not be started
                    }
                }
                break;
            default:
                finish();
                break;
        }

    }

    /**
     * An enabled config means login mode and otherwise bind mode, giving four outcomes. optString
     * returns "" for a missing key, so a null model and a reply without "openid" both take the
     * empty-openid branch. On success the info is saved before control is handed to
     * AppLifecycleManager.
     */
    public void handleLoginResult(JSONObject model) {
        String openId = model == null ? null : model.optString("openid");
        if (AppLifecycleManager.getInstance().getConfig().isEnabled()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                AppLifecycleManager.getInstance().loginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                saveLoginInfo(true, openId, model.toString());
                AppLifecycleManager.getInstance().loginWithLocalOpenId(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                EventBus.getInstance().notifyBindResult(false);
                ToastUtil.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, model.toString());
                AppLifecycleManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
    }

    /**
     * In login mode reports the failure and records statistics; in bind mode it only notifies
     * EventBus, with no statistics or toast.
     */
    public void handleLoginRejected() {
        if (AppLifecycleManager.getInstance().getConfig().isEnabled()) {
            AppLifecycleManager.getInstance().loginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            EventBus.getInstance().notifyBindResult(false);
        }
    }

    /**
     * Used for both modes: saved login data is cleared first, then login mode reports the server
     * failure while bind mode notifies EventBus and shows a toast.
     */
    public void handleBindFailure(String text) {
        saveLoginInfo(false, null, null);
        if (AppLifecycleManager.getInstance().getConfig().isEnabled()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + text).send();
            AppLifecycleManager.getInstance().loginFailed("微信授权成功后,提交后端失败");
        } else {
            EventBus.getInstance().notifyBindResult(false);
            ToastUtil.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Follows the same split as handleLoginRejected, differing only in the reason text.
     */
    public void handleLoginCancel() {
        if (AppLifecycleManager.getInstance().getConfig().isEnabled()) {
            AppLifecycleManager.getInstance().loginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            EventBus.getInstance().notifyBindResult(false);
        }
    }
}
