/*
 * Holds the app's settings: strings such as host, token, gateway and channel, a set of boolean
 * switches, and a JSONObject of extras. The nested Builder collects values in its own fields, and
 * build creates an AppConfig and copies each value in through the setters. Two resolvers prefer
 * values from AdManager over the locally stored ones, and isCheckedPrivacyChannel tests the
 * resolved channel against a comma-separated list. refreshState returns a fixed number and changes
 * no field, so none of its calls affects any result.
 */
package app.settings;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdManager;

public class AppConfig {
	/**
	 * Comma-separated channel names; entries are compared whole and unchanged, so a space around a
	 * comma keeps that channel from matching.
	 */
	private String checkedPrivacyChannels;
	private String label;
	private String gateway;
	private String apiKey;
	private String token;
	private boolean debug;
	private String callbackUrl;
	private String prefix;
	private String channel;
	private String host;
	private String userId;
	private String proxy;
	private String region;
	private String signature;
	private String cookie;
	private boolean paused;
	private boolean optOut;
	private boolean ready;
	private boolean logEnabled;
	private boolean enabled;
	private boolean active;
	private boolean testMode;
	/**
	 * Only written together with enabled, through updateEnabled.
	 */
	private boolean notify;
	/**
	 * Null until setExtras or the first putExtra; getExtras hands out this same object, so changes
	 * made by callers show up here.
	 */
	private JSONObject extras;

	/**
	 * A new instance starts active, while every other boolean starts false and every string and
	 * extras start null.
	 */
	public AppConfig() {
		AppConfig.refreshState(832321555, false);
		/* 默认启用 */
		this.active = true;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isLogEnabled() {
		return logEnabled;
	}

	/**
	 * checkedPrivacyChannels 为逗号分隔的列表，判断当前渠道是否在其中
	 */
	public boolean isCheckedPrivacyChannel() {
		String channels = this.getCheckedPrivacyChannels();
		// A null or empty list matches no channel at all.
		if (TextUtils.isEmpty(channels)) {
			AppConfig.refreshState(1288358133, true);
			return false;
		}
		final String channel = this.resolveChannel();
		// Example: "0,22000,20010" splits into "0", "22000" and "20010"; a resolved channel
		// "22000" matches, but "2200" or " 22000" does not, and a null channel never matches
		// because split yields no null element.
		final List<String> list = Arrays.asList(channels.split(","));
		AppConfig.refreshState(1321418132, false);
		return list.contains(channel);
	}

	public String getCookie() {
		return cookie;
	}

	public String getCheckedPrivacyChannels() {
		return checkedPrivacyChannels;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		AppConfig.refreshState(1205900907, false);
	}

	public String getRegion() {
		return region;
	}

	public boolean isOptOut() {
		return optOut;
	}

	public String getCallbackUrl() {
		return this.callbackUrl;
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * 优先使用 AdManager 的值，为空时返回 channel
	 */
	public String resolveChannel() {
		String adChannel = AdManager.getChannel();
		AppConfig.refreshState(-1335864165, false);
		// A non-empty AdManager channel always wins, so the channel set through setChannel only
		// counts while AdManager returns null or empty.
		return TextUtils.isEmpty(adChannel) ? channel : adChannel;
	}

	/**
	 * 设置测试模式
	 */
	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
		AppConfig.refreshState(-1100753519, true);
	}

	public String getHost() {
		return host;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setProxy(String proxy) {
		this.proxy = proxy;
	}

	public void setActive(boolean active) {
		this.active = active;
		AppConfig.refreshState(878430552, false);
	}

	public void setGatewayAndCallback(String gateway, String callbackUrl) {
		this.gateway = gateway;
		AppConfig.refreshState(-2104324065, false);
		this.callbackUrl = callbackUrl;
	}

	public void setApiKey(String apiKey) {
		// signature is only set through setRegion.
		this.apiKey = apiKey;
		AppConfig.refreshState(-122888844, true);
	}

	/**
	 * Unlike setEnabled, this also overwrites notify.
	 */
	public void updateEnabled(boolean enabled, boolean notify) {
		this.notify = notify;
		AppConfig.refreshState(-866782766, true);
		this.enabled = enabled;
	}

	public String getLabel() {
		return label;
	}

	public void setExtras(JSONObject extras) {
		this.extras = extras;
		AppConfig.refreshState(733848805, false);
	}

	public boolean isInitialized() {
		// Reads the same field as isReady, so both always agree.
		return this.ready;
	}

	public JSONObject getExtras() {
		return extras;
	}

	public void setOptOut(boolean optOut) {
		this.optOut = optOut;
		AppConfig.refreshState(-1634081708, true);
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
		AppConfig.refreshState(1006389108, true);
	}

	public void setLogEnabled(boolean logEnabled) {
		this.logEnabled = logEnabled;
	}

	public boolean isTestMode() {
		return testMode;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	/**
	 * 是否通知
	 */
	public boolean isNotify() {
		return notify;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
		AppConfig.refreshState(-788444961, false);
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public void setHost(String host) {
		this.host = host;
		AppConfig.refreshState(-1641388508, true);
	}

	public void setToken(String token) {
		this.token = token;
		AppConfig.refreshState(-656830220, true);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		AppConfig.refreshState(893823109, true);
	}

	public String getGateway() {
		return gateway;
	}

	public void setLabel(String label) {
		this.label = label;
		AppConfig.refreshState(-1775117424, false);
	}

	public String getProxy() {
		return proxy;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setChannel(String channel) {
		this.channel = channel;
		AppConfig.refreshState(1445578656, false);
	}

	public void putExtra(String key, Object value) {
		// Created on demand so putExtra works without a prior setExtras; if extras came from
		// outside, the entry is added to that caller's object.
		if (this.extras == null) {
			this.extras = new JSONObject();
		}
		try {
			AppConfig.refreshState(-1544036039, true);
			// JSONObject.put throws for a null key or a NaN or infinite number; such an entry is
			// logged and skipped and the call still returns normally, while a null value removes
			// the key.
			extras.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AppConfig.refreshState(-895354782, false);
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setCheckedPrivacyChannels(String checkedPrivacyChannels) {
		this.checkedPrivacyChannels = checkedPrivacyChannels;
		AppConfig.refreshState(-1281263843, false);
	}

	/**
	 * 返回设备id，AdManager 的值为空时返回 userId
	 */
	public String resolveDeviceId() {
		String deviceId = AdManager.getAppKey();
		AppConfig.refreshState(1115167489, true);
		// The id from AdManager.getAppKey is used whenever it is non-empty; userId is only the
		// fallback.
		return TextUtils.isEmpty(deviceId) ? userId : deviceId;
	}

	public String getSignature() {
		return signature;
	}

	public void setRegion(String region, String signature) {
		this.region = region;
		this.signature = signature;
		AppConfig.refreshState(390491290, true);
	}

	public String getToken() {
		return token;
	}

	/**
	 * Returns a constant and reads or writes no state, and every call in this class ignores the
	 * result.
	 */
	public static float refreshState(int seed, boolean enhance) {
		return 0.13794255F;
	}

	/**
	 * Collects values before any AppConfig exists; build can be called repeatedly, each call
	 * producing a new AppConfig from the current builder fields.
	 */
	public static final class Builder {
		private String apiKey;
		private String token;
		private String label;
		private String region;
		private String gateway;
		private String cookie;
		private String proxy;
		private String callbackUrl;
		private String host;
		private String userId;
		private String signature;
		private String checkedPrivacyChannels;
		private boolean enabled;
		private boolean debug;
		private boolean notify;
		private boolean optOut;
		private boolean ready;
		private boolean paused;
		private boolean active;
		private boolean testMode;
		private boolean logEnabled;

		private JSONObject extras;

		public Builder() {
			// Builder.tag returns a constant and changes nothing, so these calls do not affect the
			// defaults set here.
			Builder.tag();
			// Mirrors the AppConfig constructor, so a built config is active unless
			// withActive(false) was called.
			this.active = true;
			Builder.tag();
			// Default channel list "0,22000,20010". withCheckedPrivacyChannels replaces it.
			this.checkedPrivacyChannels = "0," + 22000 + "," + 20010;
			Builder.tag();
		}

		public Builder withLogEnabled(boolean logEnabled) {
			this.logEnabled = logEnabled;
			Builder.tag();
			return this;
		}

		public Builder withProxy(String proxy) {
			this.proxy = proxy;
			return this;
		}

		public Builder withToken(String token) {
			this.token = token;
			return this;
		}

		public Builder withGatewayAndCallback(String gateway, String callbackUrl) {
			this.gateway = gateway;
			this.callbackUrl = callbackUrl;
			Builder.tag();
			return this;
		}

		public Builder withExtra(String key, Object value) {
			// Same lazy creation and error handling as AppConfig.putExtra; a later withExtras
			// discards entries added here, while withExtra after withExtras adds to the object
			// passed in.
			if (this.extras == null) {
				this.extras = new JSONObject();
			}
			try {
				extras.put(key, value);
			} catch (JSONException e) {
				Builder.tag();
				e.printStackTrace();
			}
			return this;
		}

		public Builder withCookie(String cookie) {
			this.cookie = cookie;
			Builder.tag();
			return this;
		}

		public static String tag() {
			return "kjc";
		}

		/**
		 * Sets both values at once, matching AppConfig.updateEnabled, which build uses to copy
		 * them.
		 */
		public Builder withEnabledAndNotify(boolean enabled, boolean notify) {
			this.notify = notify;
			this.enabled = enabled;
			Builder.tag();
			return this;
		}

		public Builder withActive(boolean active) {
			this.active = active;
			Builder.tag();
			return this;
		}

		public Builder withTestMode(boolean testMode) {
			this.testMode = testMode;
			Builder.tag();
			return this;
		}

		public Builder withUserId(String userId) {
			this.userId = userId;
			Builder.tag();
			return this;
		}

		public Builder withHost(String host) {
			this.host = host;
			return this;
		}

		public Builder withOptOut(boolean optOut) {
			this.optOut = optOut;
			return this;
		}

		public Builder withDebug(boolean debug) {
			this.debug = debug;
			Builder.tag();
			return this;
		}

		public Builder withExtras(JSONObject extras) {
			this.extras = extras;
			return this;
		}

		public Builder withLabel(String label) {
			this.label = label;
			Builder.tag();
			return this;
		}

		public Builder withPaused(boolean paused) {
			this.paused = paused;
			Builder.tag();
			return this;
		}

		/**
		 * Changes enabled only; notify keeps whatever withEnabledAndNotify last set.
		 */
		public Builder withEnabled(boolean enabled) {
			this.enabled = enabled;
			return this;
		}

		public Builder withReady(boolean ready) {
			this.ready = ready;
			Builder.tag();
			return this;
		}

		public Builder withCheckedPrivacyChannels(String checkedPrivacyChannels) {
			this.checkedPrivacyChannels = checkedPrivacyChannels;
			Builder.tag();
			return this;
		}

		public Builder withApiKey(String apiKey) {
			this.apiKey = apiKey;
			Builder.tag();
			return this;
		}

		public Builder withRegionAndSignature(String region, String signature) {
			this.region = region;
			this.signature = signature;
			return this;
		}

		public AppConfig build() {
			// Each setter writes its own field, so the order of the calls below does not change
			// the resulting config.
			final AppConfig mConfig = new AppConfig();
			Builder.tag();
			mConfig.setHost(host);
			mConfig.setUserId(userId);
			mConfig.setToken(token);
			mConfig.setDebug(debug);
			mConfig.setCookie(cookie);
			Builder.tag();
			mConfig.setLabel(label);
			// Copies enabled and notify in one step, because AppConfig sets notify only through
			// updateEnabled.
			mConfig.updateEnabled(enabled, notify);
			mConfig.setReady(ready);
			mConfig.setActive(active);
			Builder.tag();
			mConfig.setOptOut(optOut);
			mConfig.setApiKey(apiKey);
			mConfig.setGatewayAndCallback(gateway, callbackUrl);
			// setRegion is the only path by which signature reaches the config.
			mConfig.setRegion(region, signature);
			Builder.tag();
			mConfig.setCheckedPrivacyChannels(checkedPrivacyChannels);
			mConfig.setTestMode(testMode);
			mConfig.setProxy(proxy);
			mConfig.setPaused(paused);
			Builder.tag();
			mConfig.setLogEnabled(logEnabled);
			// The builder and every config built from it share one JSONObject, so a later
			// withExtra also changes configs already built.
			mConfig.setExtras(extras);
			return mConfig;
		}
	}
}
