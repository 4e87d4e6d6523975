package app.ads2;

import android.app.Activity;

import ad.model.AdConfig2;

import org.json.JSONObject;

public interface PopWindowInterface {
	/**
	 * 获取配置中的模板信息
	 */
	AdConfig2 getTemplate();

	/**
	 * PopWindowManager leaves this empty, so the flag has no effect there.
	 */
	void onVisibilityChanged(boolean isPackInstalled);

	void onStateChanged(boolean running);

	/**
	 * 是否已有广告配置
	 */
	boolean hasConfig();

	/**
	 * 重新请求配置，结果通过回调通知
	 */
	void requestData(JsBridge.BridgeCallback callback);

	/**
	 * 设置金币数
	 */
	void setCoin(int coin);

	/**
	 * 获取奖励现金，无配置时为0
	 */
	double getBonusCash();

	/**
	 * 设置奖励现金
	 */
	void setBonusCash(double bonus);

	/**
	 * get请求
	 */
	void getRequest(String url, String ts, JSONObject data, DataCallback callback);

	/**
	 * post 请求
	 */
	void postRequest(String url, String ts, JSONObject data, DataCallback callback);

	/**
	 * 配置或本地缓存中的 turn 是否非0
	 */
	boolean hasTurn();

	/**
	 * put请求
	 */
	void putRequest(String url, String ts, JSONObject data, DataCallback callback);

	/**
	 * 根据 JSON 数据打开弹窗页面
	 */
	void showPopWindow(Activity activity, String modelJson, ResultCallback callback);

	/**
	 * 数据回调
	 */
	public interface DataCallback {
		/**
		 * In PopWindowManager exactly one of these runs per request; a failure passes on only its
		 * message text.
		 */
		void onResponse(JSONObject response);
		void onErrorResponse(String message);
	}

	/**
	 * 接口回调
	 */
	public interface ResultCallback {
		/**
		 * result is the result sent back for the page, such as close or inherit; url is the fromUrl
		 * the pop window was opened with.
		 */
		void onResult(String result, String url);
		/**
		 * Called when the JSON has no fromUrl; a JSON parse failure calls neither method.
		 */
		void onError(String message);
	}

}
