/*
 * Tracks a single pop window page and links it to the ad SDK config and network layer.
 * showPopWindow parses the model JSON, keys the page by the MD5 hex of its fromUrl, registers a
 * result listener under that key with NotificationManager2, then starts PopWindowActivity. When a
 * result arrives, the listener forwards it to the caller and clears the page state, or drops only
 * its own registration if a newer page has replaced pageKey meanwhile. The remaining methods read
 * or write the SDK's ad and server config, or forward requests to AnalyticsHost.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;

import ad.init.AdSdkManager;
import ad.model.AdConfig2;
import com.ad.popup.lib.core.error.RequestError;
import app.ad.model.AdDetailInfo;
import app.ads.NotificationManager2;
import app.ads3.AppUtils2;
import app.ads3.ConfigPrefs;
import app.ads3.RequestSigner;
import ad.popup.activity.PopWindowActivity;
import analytics.AnalyticsHost;
import callback.CallbackHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of one pop window; each showPopWindow call overwrites pageUrl and pageKey.
 */
public class PopWindowManager implements PopWindowInterface {

	/**
	 * MD5 hex of pageUrl; also the NotificationManager2 key for result listening and the suffix of
	 * the finish notification. Null when no page is open.
	 */
	private String pageKey;
	private String pageUrl;

	/**
	 * Unregisters before clearing, because removeLater needs the old pageKey.
	 */
	private void reset() {
		if (pageKey != null) {
			NotificationManager2.getInstance().removeLater(pageKey);
		}
		pageKey = null;
		pageUrl = null;
	}

	private void notifyFinish() {
		// Needs pageKey to still be set, so call this before reset.
		NotificationManager2.getInstance().dispatch("notification_popwindow_finish" + pageKey, "close");
	}

	/**
	 * Does nothing when pageKey is empty, so no result will reach resultCallback.
	 */
	private void listenForResult(final ResultCallback resultCallback) {
		if (AppUtils2.isEmptyString(this.pageKey)) {
			return;
		}
		// Captured so the listener can tell later whether a newer showPopWindow has replaced
		// pageKey.
		final String key = this.pageKey;
		NotificationManager2.getInstance().register(this.pageKey, new NotificationManager2.Callback() {
			@Override
			public void onResult(String result) {
				// Empty or null results are ignored and the listener stays registered.
				if (!AppUtils2.isEmptyString(result)) {
					if (result.equals("close") || result.equals("inherit")) {
						// pageUrl is read now, not captured, so after a later showPopWindow it
						// reports the newer page's url.
						resultCallback.onResult(result, pageUrl);
					} else {
						// Any other result first dispatches the finish notification, keyed by the
						// current pageKey, before forwarding.
						finish(PopWindowManager.this);
						resultCallback.onResult(result, pageUrl);
					}
					// Still the current page: unregister and clear both fields. Otherwise a newer
					// page owns the fields, so only this stale key is removed.
					if (key.equals(pageKey)) {
						reset();
					} else {
						NotificationManager2.getInstance().removeLater(key);
					}
				}
			}
		});
	}

	@Override
	public void onVisibilityChanged(boolean isPackInstalled) {

	}

    @Override
    public boolean hasConfig() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }


	@Override
	public void onStateChanged(boolean running) {

	}


	@Override
	public void setCoin(int coin) {
		if (AdSdkManager.getInstance().getServerConfig() != null && AdSdkManager.getInstance().getServerConfig().getExt() != null) {
			AdSdkManager.getInstance().getServerConfig().getExt().setCoin(coin);
		}
	}

	@Override
	public void requestData(final JsBridge.BridgeCallback callback) {
		// Only success or failure is passed on; the response body is dropped, and a null callback
		// is allowed.
		AnalyticsHost.getInstance().fetch(4,
				new CallbackHolder.ResponseCallback<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (null != callback) {
							callback.success();
						}
					}
				}, new CallbackHolder.ErrorCallback() {
					@Override
					public void onError(RequestError error) {
						if(null != callback){
							callback.fail();
						}
					}
				});
	}

	@Override
	public AdConfig2 getTemplate() {
		if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
			return AdSdkManager.getInstance().getAdConfig().getTemplate();
		}
		return null;
	}

	@Override
	public double getBonusCash() {
		if (AdSdkManager.getInstance().getServerConfig() != null && AdSdkManager.getInstance().getServerConfig().getExt() != null) {
			return AdSdkManager.getInstance().getServerConfig().getExt().getBonusCash();
		}
		return 0;
	}

	@Override
	public void setBonusCash(double bonus) {
		if (AdSdkManager.getInstance().getServerConfig() != null && AdSdkManager.getInstance().getServerConfig().getExt() != null) {
			AdSdkManager.getInstance().getServerConfig().getExt().setBonusCash(bonus);
		}
	}

	@Override
	public void getRequest(String url, String ts, JSONObject data, final DataCallback callback) {
		// callback must be non-null, since both response paths call it directly; the same holds
		// for postRequest and putRequest.
		AnalyticsHost.getInstance().get(url, ts, data,
				new CallbackHolder.ResponseCallback<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						callback.onResponse(response);
					}
				}, new CallbackHolder.ErrorCallback() {
					@Override
					public void onError(RequestError error) {
						callback.onErrorResponse(error.getMessage());
					}
				});
	}

	@Override
	public void postRequest(String url, String ts, JSONObject data, final DataCallback callback) {
		AnalyticsHost.getInstance().post(url, ts, data,
				new CallbackHolder.ResponseCallback<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						callback.onResponse(response);
					}
				}, new CallbackHolder.ErrorCallback() {
					@Override
					public void onError(RequestError error) {
						callback.onErrorResponse(error.getMessage());
					}
				});
	}

	@Override
	public boolean hasTurn() {
		int alertAdTurn = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			alertAdTurn = AdSdkManager.getInstance().getAdConfig().getTurn();
		}
		// A missing config or a turn of 0 falls back to the stored qfq_turn value, default 0; for
		// example, config 0 and stored 3 gives true.
		if (alertAdTurn == 0) {
			alertAdTurn = ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
		}
		return alertAdTurn != 0;
	}

	@Override
	public void putRequest(String url, String ts, JSONObject data, final DataCallback callback) {
		AnalyticsHost.getInstance().put(url, ts, data,
				new CallbackHolder.ResponseCallback<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						callback.onResponse(response);
					}
				}, new CallbackHolder.ErrorCallback() {
					@Override
					public void onError(RequestError error) {
						callback.onErrorResponse(error.getMessage());
					}
				});
	}

	@Override
	public void showPopWindow(Activity activity, String modelJson, ResultCallback callback) {
		try {
			// The modelJson argument is parsed as a JSON string, not used as an address.
			JSONObject data = new JSONObject(modelJson);
			AdDetailInfo model = new AdDetailInfo();
			model.jsonToObject(data);

			// Empty fromUrl reports an error and leaves any earlier page state untouched.
			if (AppUtils2.isEmptyString(model.fromUrl)) {
				callback.onError("from url 不能为空");
			} else {
				pageUrl = model.fromUrl;
				// Overwrites the previous page's key; that page's listener later sees the mismatch
				// and removes only itself.
				pageKey = RequestSigner.md5Hex(pageUrl);

				listenForResult(callback);

				Intent i = new Intent();
				i.putExtra("ext_popwindow_model", model);
				i.setClass(activity, PopWindowActivity.class);
				activity.startActivity(i);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A parse failure clears the current page state and its registration; the callback is
			// not told.
			reset();
		}
	}

	/**
	 * These static accessors give other classes reach into the private page state.
	 */
	public static void finish(PopWindowManager manager) {
		manager.notifyFinish();
	}

	public static String getPageUrl(PopWindowManager manager) {
		return manager.pageUrl;
	}

	public static void resetState(PopWindowManager manager) {
		manager.reset();
	}

	public static long getSequence(int index, long seed, String tag) {
		return -5064684552976141668L;
	}

	public static float getFactor(double value, long seed) {
		return 0.48509634F;
	}
}
