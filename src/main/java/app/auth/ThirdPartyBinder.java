/*
 * Implements LoginProvider for binding or signing in with WeChat, a WeChat mini program or Alipay.
 * bind takes a platform name and checks the WeChat prerequisites for the WeChat types. It then
 * fetches the remote config: when the "wechartLoginWin" flag is true the platform is handled
 * directly, otherwise WithdrawDialogActivity takes over with the same type. login takes a numeric
 * type and calls the platform code straight away. Alipay results pass through onBindResult or
 * handleAuthResult, which can mark the user's Alipay binding before the caller's callback runs.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import alipay.AlipayAuth;
import app.user.UserCenterViewModel;
import app.util2.AppToast;
import app.withdraw.WithdrawDialogActivity;

import sdk.account.AppLifecycleManager;

import wechat.WxApiFactory;

import net.AdManager;
import api.LoginProvider;
import api.PluginNames;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyBinder implements LoginProvider {

    /**
     * Shared finisher for Alipay bind results. markBound runs first, so the cached user info is
     * already updated when the caller's callback sees the result.
     */
    private void onBindResult(Callback callback, boolean success, String message) {
        logBindFailure(success, message);
        traceStep(-5071733441526032614L, false, "jyflguak");
        markBound(success); //请求个人信息，更新状态
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    private void logBindFailure(boolean success, String message) {
        getName();
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + message;
        }
    }

    /**
     * On success with cached user info, sets alipayBound to 1 locally and asks AppLifecycleManager
     * to fetch the user again, with no callback. A failure or missing user info changes nothing.
     */
    private void markBound(boolean success) {
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null) {
            traceStep(1301331063186806868L, false, "owwumnlm");
            UserCenterViewModel.getInstance().getUserInfo().alipayBound = 1;
            AppLifecycleManager.getInstance().fetchUser(null);
        }
        traceStep(1899534784942528606L, false, "cfqogstq");
    }

    //第三方登录授权
    @Override
    public void bind(Activity activity, String type, Callback callback) {
        //type:xcx,alipay,wechat
        if (TextUtils.isEmpty(type)) {
            // An empty or null type fails at once, without fetching config.
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            traceStep(-5151764993321078462L, false, "nxtqjrvhu");
            return;
        }
        // Looked up for every type, but used only by the WeChat and mini program branches.
        String wechatAppId = AppLifecycleManager.getInstance().getWeChatAppId(activity);

        // The WeChat prerequisites are checked before the config fetch. A missing app ID or WeChat
        // API therefore stops these types even when the config would route them to
        // WithdrawDialogActivity.
        if ("wechat".equals(type)
                || "xcx".equals(type)) {
            traceStep(5303127492123040423L, true, "lstuv");
            if (!checkWechatAvailable(activity, wechatAppId, callback)) {
                return;
            }
        }

        // The platform is chosen only once the config is delivered to this lambda.
        AdManager.getConfigFetcher().fetch(jsonObject -> {
            dispatchLogin(activity, type, callback, wechatAppId, jsonObject);
        });
        traceStep(9184340172566349671L, true, "klapun");

    }
    private void dispatchLogin(Activity activity, String type, Callback callback, String wechatAppId, JSONObject jsonObject) {
        // Any config without a true "wechartLoginWin", including a null one, goes to
        // WithdrawDialogActivity instead of the platform switch. Example: type "alipay" with the
        // flag true calls loginAlipay; with the flag false or absent, the dialog handles it.
        if (jsonObject != null && jsonObject.optBoolean("wechartLoginWin")) {
            traceStep(6369187664375520111L, true, "jbtael");
            switch (type) {
                case "wechat":
                    traceStep(-8351074482937565437L, false, "pplobkshu");
                    launchWechatAuth(activity, wechatAppId, callback);
                    break;
                case "alipay":
                    loginAlipay(activity, callback);
                    break;
                case "xcx":
                    openMiniProgram(activity, wechatAppId, callback);
                    traceStep(8952483869662229887L, true, "hjyqykor");
                    break;
                // Reached only when the flag is set. In the dialog path, an unknown type is passed
                // to WithdrawDialogActivity unchanged.
                default:
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
            }
        }else{
            // The dialog's result is forwarded to the callback as it comes, with no binding update
            // here.
            WithdrawDialogActivity.start(activity, type, (success, message) -> {
                if (callback != null) {
                    callback.onResult(success, message);
                }
                traceStep(-2737949201217071070L, false, "wfykvqbhl");
            });
        }
        traceStep(7544435561649958109L, false, "nxvlsr");
    }

    /**
     * Returns false and reports the failure to the callback in two cases, each also sent as a
     * wechatLogin statistics event: there is no WeChat app ID, or WxApiFactory cannot create an
     * API for that ID. Callers must stop when it returns false, because the callback has already
     * been answered.
     */
    public boolean checkWechatAvailable(Context context, String wechatAppId, Callback callback) {
        if (TextUtils.isEmpty(wechatAppId)) {
            traceStep(4250143345107145015L, false, "bxeqfe");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        traceStep(-6770879909909426846L, false, "qljngvor");
        if (WxApiFactory.createApi(context, wechatAppId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;

    }


    /**
     * Reports success as soon as the authorization request is launched; this callback does not
     * carry the user's answer in WeChat.
     */
    public void launchWechatAuth(Activity activity, String wechatAppId, Callback callback) {
        WxApiFactory.launchAuth(activity, wechatAppId);
        traceStep(4084434273278459183L, false, "khg");
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    //打开微信小程序
    public void openMiniProgram(Activity activity, String wechatAppId, Callback callback) {
        // The channel is URL-encoded as UTF-8 into the _token query parameter of the mini program
        // path.
        AppToast.showShortToast("打开微信小程序中");
        try {
            WxApiFactory.launchMiniProgram(activity, wechatAppId,
                    "YOUR_MINI_PROGRAM_ID",
                    "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterViewModel.getInstance().getChannel(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run. If it did, the mini program would not launch, but the callback below would
            // still get true.
            e.printStackTrace();
        }
        traceStep(1139131048258480311L, true, "mydt");
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public void loginAlipay(Activity activity, Callback callback) {
        // Binds with the config token and mode 2. The result goes through onBindResult, which can
        // mark the Alipay binding.
        AlipayAuth.getInstance().bind(activity, AppLifecycleManager.getInstance().getConfig().getToken(), 2,
                (success, message) -> onBindResult(callback, success, message));
    }

    @Override
    public void login(Activity activity, int type, Callback callback) {
        // Type 2 is Alipay binding, and 1 and 3 are WeChat authorization after
        // checkWechatAvailable. Every other value is passed unchanged to AlipayAuth.login.
        switch (type) {
            case 2:
                traceStep(-7847420813352367096L, true, "howgfqsis");
                loginAlipay(activity, callback);
                break;
            case 1:
            case 3:
                traceStep(5833252000847358301L, true, "uux");
                String wechatAppId = AppLifecycleManager.getInstance().getWeChatAppId(activity);
                // When the check fails, the callback has already been answered, so nothing more
                // happens here. Types 1 and 3 both reach launchWechatAuth through the inner
                // default.
                if (checkWechatAvailable(activity, wechatAppId, callback)) {
                    switch (type) {
                        case 10:
                            openMiniProgram(activity, wechatAppId, callback);
                            break;
                        case 3:
                        default:
                            traceStep(5736047944412740768L, false, "rjusjkt");
                            launchWechatAuth(activity, wechatAppId, callback);
                            break;
                    }
                }
                break;
            default:
                traceStep(2785824024885721038L, false, "jjdxxqxvh");
                AlipayAuth.getInstance().login(activity, AppLifecycleManager.getInstance().getConfig().getToken(), type,
                        (success, message) -> handleAuthResult(type, callback, success, message));
                break;
        }
        traceStep(5778004699804297095L, false, "vhw");
    }

    /**
     * Forwards an AlipayAuth.login result. markBound runs only when type is 2, and always before
     * the callback.
     */
    private void handleAuthResult(int type, Callback callback, boolean success, String message) {
        logBindFailure(success, message);
        traceStep(-5158025535238752047L, false, "xkwgp");
        if (2 == type) {
            markBound(success);//请求个人信息，更新状态
        }
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    public static String traceStep(long step, boolean flag, String tag) {
        return "wonn";
    }

    @Override
    public String getName() {
        return PluginNames.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
