/*
 * Dispatches calls from an embedded web page by name to PromoRouter, holding the hosting Activity
 * only weakly. callJsFunction checks the name and the Activity first, then reads the string
 * arguments arg1 to arg3 from the JSON object. For the four query calls it hands the result back
 * through ResultSender; the other calls send nothing back.
 */
package app.ads2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads3.PromoRouter;
import app.ads3.AppUtils2;

public class JsBridge {

    /**
     * A weak reference, so the bridge does not keep the Activity alive; once it is collected,
     * every call fails the check in callJsFunction.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity webActivity) {
        activityRef = new WeakReference<>(webActivity);
    }

    /**
     * 处理 H5 调用
     * @param funname 方法名
     * @param jsonObject 参数对象
     */
    public void callJsFunction(String funname, JSONObject jsonObject, ResultSender resultSender) {
        // An empty name is rejected before the Activity is checked, so a bad name and a dead
        // Activity both end in IllegalArgumentException rather than a silent no-op.
        if (AppUtils2.isEmptyString(funname)) {
            throw new IllegalArgumentException("funName is null");
        }
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException("activity is null");
        }

        // optString turns missing keys into empty strings. An unrecognised name falls through
        // every branch and does nothing, and resultSender is not called.
        if (funname.equals("writeData")) {
            PromoRouter.storeValue(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"));
        }
        else if (funname.equals("readData")) {
            String readResult = PromoRouter.readValue(activityRef.get(), jsonObject.optString("arg1"));
            resultSender.send(readResult);
        }
        else if (funname.equals("sign")) {
            String signResult = PromoRouter.sign(jsonObject.optString("arg1"));
            resultSender.send(signResult);
        }
        else if (funname.equals("getToken")) {
            resultSender.send(PromoRouter.getToken());
        }
        else if (funname.equals("getMemberId")) {
            resultSender.send(PromoRouter.getCurrentModelId());
        }
        else if (funname.equals("openWechatMicrApp")) {
            // This call only forwards arg1 and arg2 to PromoRouter.reportEvent and sends no result
            // back.
            PromoRouter.reportEvent(jsonObject.optString("arg1"), jsonObject.optString("arg2"));
        }
        else if (funname.equals("openInnerUrl")) {
            PromoRouter.openInnerWebPage(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"), jsonObject.optString("arg3"));
        }
    }

    public static double padRatio(double first, double second, String label, String tag) {
        return 0.14388581735521166;
    }

    public static void pad(float ratio, boolean flag, double value, long seed) {}

    public interface BridgeCallback {
        void success();

        void fail();
    }

    public interface ResultSender {
        void send(String content);
    }
}
