package app.ads2;

import app.ads3.RequestSigner;
import app.update.model.AppVersionModel;

import org.json.JSONObject;

/**
 * APP 版本更新检测执行器。
 * <p>
 * 向 appupdate 接口请求最新版本信息，
 * 将解析后的 {@link AppVersionModel} 中的 model 通过回调返回。
 */
public class AppUpdateTask implements ResultCallback {

    /**
     * 发起版本检测请求，回调内对 JSON 进行 bean 化后回调给调用方。
     */
    @Override
    public void onResult(final ModelCallback callback) {
        // The SDK's signed common parameters, among them the app's version (_av) the server compares.
        JSONObject params = new JSONObject();
        RequestSigner.buildSignedPayloadSafe(params);
        ServiceLocator.getPopWindowApi().getRequest(null, "appupdate", params, new PopWindowInterface.DataCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AppVersionModel model = new AppVersionModel();
                model.jsonObjToJavaBean(jsonObject);
                if (callback != null) {
                    callback.onModel(model.getModel());
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    public static void skip(long seed, float ratio) {}

    public static void skipWithLabel(float ratio, boolean flag, String label, float threshold) {}

    public static void skipWithFlag(double value, boolean flag, long seed, float ratio) {}

    public static float padRatio(boolean flag, double value, int first, int second) {
        return 0.29283208F;
    }
}
