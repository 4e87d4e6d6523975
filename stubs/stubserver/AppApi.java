/*
 * Stand-in for the app's own server (part of StubServer): account, coins, check-in, rewards,
 * withdraw list, remote configs, Baidu token and Tencent signing, weather and city search, and
 * the plain HTML pages the app opens. Keeps one account's state; every reply is computed from the
 * request and that state. Replies use the envelope the callers parse:
 * {"status":0,"msg":"","model":{...},"ext":{coin,cash,uid,...}}, a refusal has status 1 and msg.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AppApi {

    /** Coins for the 1st..7th day of a check-in streak (repeats after seven days). */
    static final int[] CHECKIN_REWARDS = {100, 200, 300, 400, 500, 600, 1000};
    /** Coins per yuan, as the app shows them ("25000" coins is "2.5" yuan). */
    static final int COINS_PER_YUAN = 10000;
    static final int NEWCOMER_REWARD = 3000;
    static final int SCAN_AWARD = 100;
    static final int VIDEO_AWARD = 50;
    static final int VIDEO_AWARD_ROUNDS = 10;
    static final int VIDEO_ROUND_LAPS = 5;
    /** Withdraw tiers in coins (0.3, 1, 5 and 10 yuan). */
    static final int[] WITHDRAW_TIERS = {3000, 10000, 50000, 100000};
    /** The setting naming the latest app version this server offers ("1.0.1"); unset: the app's own. */
    static final String LATEST_VERSION = "trumpscan.latestVersion";
    /** The WeChat app id the app is registered under (the ad config's template names it). */
    static final String WECHAT_APP_ID = "wx5c1e8a3b7d2f9046";
    /** Splash ads a day with ads on. */
    static final int SPLASH_LIMIT = 3;

    private final String baseUrl;
    /**
     * The whole account lives in this object's fields. Each server start draws a new uid (10000 to
     * 75535) and a new token, and begins with no coins, check-ins or bindings. An account kept by
     * a real server survives restarts.
     */
    private final String uid = String.valueOf(10000 + (UUID.randomUUID().hashCode() & 0xffff));
    private final String userToken = UUID.randomUUID().toString().replace("-", "");
    private final long created = System.currentTimeMillis();
    private int coin;
    private final TreeSet<LocalDate> checkinDays = new TreeSet<>();
    private boolean newcomerDone;
    private LocalDate lastScanAward;
    private LocalDate videoAwardDay;
    private int videoAwards;
    private String wechatOpenId;
    private String nickname = "";
    private String headImgUrl = "";
    private String alipayUser;
    private String shareCode = "";
    private final Map<String, Integer> multipleCodes = new HashMap<>();
    private final Map<String, String> memberFlags = new LinkedHashMap<>();
    private final Map<String, Integer> baiduTokens = new HashMap<>();
    private final List<JSONObject> withdrawals = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * The Tencent Cloud secret id and key are random for each server start. Tencent Cloud checks a
     * TC3 signature against the key it stores for a registered SecretId, so it would reject the
     * Authorization values that signV3 hands out. Only isTencentSigned here accepts them.
     */
    private final String tencentSecretKey = UUID.randomUUID().toString().replace("-", "");
    private final String tencentSecretId = "AKID" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    private final Map<String, String> tencentSigned = new HashMap<>();
    private final java.util.Set<String> riskDevices = new java.util.HashSet<>();
    private final java.util.Set<String> rewardsPaid = new java.util.HashSet<>();
    private final java.util.Set<String> rewardsDoubled = new java.util.HashSet<>();
    private int riskDays;
    private long riskUpdated;
    /** The device key this account last named in a risk call ("" before any). */
    private String riskDevice = "";
    private KeyPair alipayKeys;
    private List<JSONObject> cities;

    AppApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Today's date on the server clock (UTC+8, the app's market). */
    static LocalDate today() {
        return ZonedDateTime.now(ZoneOffset.ofHours(8)).toLocalDate();
    }

    synchronized JSONObject handle(StubServer.Request req) throws Exception {
        String path = req.path.toLowerCase(Locale.ROOT);
        switch (path) {
            case "v1/getuser":
                return ok(user());
            case "v1/bindsharecode":
                return bindShareCode(req);
            case "share/bindwechat":
                return bindWechat(req);
            case "weixin/getuserinfo":
                return wechatUserInfo(req);
            case "share/alipayrsasign":
                return alipaySign(req);
            case "share/bindalipay":
                return bindAlipay(req);
            case "alipayprivatekeyget":
                // Both values are fixed per uid. Alipay partner ids are 16 digits beginning 2088,
                // while "2088" plus the five-digit uid gives nine.
                return ok(new JSONObject().put("aliPayId", "stub" + uid).put("pid", "2088" + uid));
            case "home/checkin":
                return checkin(req);
            case "home/getcheckinsetting":
                return ok(checkinSetting());
            case "home/dofirst":
                return doFirst();
            case "charge/multipledo":
                return multipleDo(req);
            case "home/setmemberflag":
                memberFlags.put(req.param("type", "0"), req.param("value", ""));
                return ok(new JSONObject().put("type", req.intParam("type", 0)).put("value", req.param("value", "")));
            case "v2/withdraw/withdrawlist":
                return ok(withdrawList());
            case "video/award-coin":
                return videoAward();
            case "scan/scan-hong-bao-award":
                return scanAward();
            case "home/getappjsonconfig":
                return ok(appJsonConfig());
            case "home/pullupappconfigconfig2":
                // the splash ad after the second splash stays off: there are no ads here
                return ok(new JSONObject().put("afterSplash2ad", false).put("enable", false).put("userLabelAnchor", "npVideo"));
            case "home/abtest":
                return abTest(req);
            case "appupdate":
                return appUpdate(req);
            case "getthreedaynoinstalllist":
                return ok(new JSONObject().put("list", new JSONArray()).put("awakenSeconds", 180));
            case "home/recommend2summary0602":
            case "savesensorsproperties":
                events.add(path + " " + req.params);
                return ok(new JSONObject().put("count", events.size()));
            case "riskdevicedaysadd":
            case "riskdevicedayscheck":
            case "riskdevicecollect":
            case "riskdevicecheck":
            case "ad/report":
                return risk(path, req);
            case "reward":
            case "deduct":
            case "rewarddo":
            case "rewarddoubledo":
                return coinAction(path, req);
            case "inserttrackdb":
                events.add(path + " " + req.params);
                return ok(new JSONObject().put("count", events.size()));
            case "binduser":
                return ok(new JSONObject().put("isNewMember", !newcomerDone).put("time", String.valueOf(created)).put("id", uid));
            case "checkismatch":
                // not a user under review: the ad SDKs are set up as for everyone
                return ok(new JSONObject().put("isMatch", false));
            case "rewardpreview":
                return rewardPreview(req);
            case "ad/getadconfig":
                return adConfig(req);
            case "home/gettimestamp":
                return ok(new JSONObject().put("ts", System.currentTimeMillis() / 1000));
            case "ad/actionreport":
            case "trackevent":
            case "useraction":
            case "sa":
                events.add(path + " " + req.params);
                return ok(new JSONObject().put("count", events.size()));
            case "v1/othertabs":
                return ok(otherTabs(req));
            case "blank":
                return ok(null);
            case "baidu/getaccesstoken":
                return baiduToken(req);
            case "signv3":
                return signV3(req);
            case "weather-forecast-contoller/index2":
                return ok(forecast(req));
            case "weather-forecast-contoller/hot-topic-city":
                return ok(cityList(null));
            case "lucky-draw/fuzzy-query":
                return ok(cityList(req.param("locationname", req.param("locationName", ""))));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- envelope and user

    private JSONObject ok(Object model) throws JSONException {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model == null ? JSONObject.NULL : model)
                .put("ext", ext());
    }

    private JSONObject refuse(String msg) throws JSONException {
        return new JSONObject().put("status", 1).put("msg", msg).put("model", JSONObject.NULL).put("ext", ext());
    }

    private double cash() {
        return coin / (double) COINS_PER_YUAN;
    }

    /** The wallet the app mirrors from every reply: coins, cash, user id, token, server time. */
    private JSONObject ext() throws JSONException {
        long now = System.currentTimeMillis();
        return new JSONObject().put("coin", coin).put("cash", cash()).put("uid", uid).put("token", userToken)
                .put("today", todayEarned()).put("ts", String.valueOf(now / 1000)).put("sc", shareCode)
                .put("ltype", wechatOpenId != null ? 1 : 0).put("systime", String.valueOf(now))
                .put("bonusCash", cash());
    }

    private int todayEarned() {
        return checkinDays.contains(today()) ? rewardForDay(streak()) : 0;
    }

    private JSONObject user() throws JSONException {
        boolean wechat = wechatOpenId != null;
        return new JSONObject().put("uid", uid).put("userId", uid).put("memberId", uid).put("token", userToken)
                .put("nickname", nickname).put("name", nickname).put("headImgUrl", headImgUrl).put("icon", headImgUrl)
                .put("coin", coin).put("cash", cash())
                .put("bindStatus", wechat ? 1 : 0).put("wechatBound", wechat ? 1 : 0).put("isBound", wechat)
                .put("alipayBound", alipayUser != null ? 1 : 0)
                .put("shareCode", shareCode).put("inviteCode", uid).put("allowShareCode", shareCode.isEmpty())
                .put("newMember", !newcomerDone).put("mobile", "").put("idCard", "")
                .put("time", created).put("checkinDays", checkinDays.size());
    }

    // ---------------------------------------------------------------- account

    private JSONObject bindShareCode(StubServer.Request req) throws JSONException {
        String code = req.param("shareCode", "");
        if (code.isEmpty()) {
            return refuse("邀请码为空");
        }
        if (!shareCode.isEmpty()) {
            return refuse("已绑定邀请码");
        }
        if (code.equals(uid)) {
            return refuse("不能绑定自己的邀请码");
        }
        shareCode = code;
        return ok(new JSONObject().put("shareCode", code));
    }

    private JSONObject bindWechat(StubServer.Request req) throws JSONException {
        String openId = req.param("openId", "");
        if (openId.isEmpty()) {
            return refuse("缺少openId");
        }
        if (openId.equals(wechatOpenId)) {
            return refuse("该微信号已绑定，无需重复绑定");
        }
        wechatOpenId = openId;
        nickname = req.param("nickname", nickname);
        headImgUrl = req.param("headImgUrl", headImgUrl);
        return ok(user());
    }

    /** Exchanges a WeChat login code for an openid, the same code always giving the same id. */
    private JSONObject wechatUserInfo(StubServer.Request req) throws Exception {
        String code = req.param("code", "");
        if (code.isEmpty()) {
            return refuse("缺少code");
        }
        // In WeChat an openid is fixed for a user within one app, whatever login code was used,
        // and each code works only once. Here the id is a hash of appId and code instead. The same
        // code can be sent again and gives the same id, while a new code gives a new id. The
        // nickname is built from the id, not taken from a profile.
        String openId = "o" + hex(sha256((req.param("appId", "") + ":" + code).getBytes(StandardCharsets.UTF_8))).substring(0, 27);
        return ok(new JSONObject().put("openid", openId).put("unionid", "u" + openId.substring(1))
                .put("nickname", "微信用户" + openId.substring(1, 5)).put("headimgurl", "").put("sex", 0));
    }

    /** Signs the Alipay auth order string (SHA256withRSA, key made at start), URL-encoded. */
    private JSONObject alipaySign(StubServer.Request req) throws Exception {
        String content = req.param("content", "");
        if (content.isEmpty()) {
            return refuse("签名内容为空");
        }
        // The key pair is made in memory on the first signing request and kept only until the
        // server stops. Alipay checks an app's signature with the public key registered for that
        // app, so it would not accept these signs.
        if (alipayKeys == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            alipayKeys = gen.generateKeyPair();
        }
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(alipayKeys.getPrivate());
        sig.update(content.getBytes(StandardCharsets.UTF_8));
        String sign = URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8");
        return ok(new JSONObject().put("sign", sign));
    }

    private JSONObject bindAlipay(StubServer.Request req) throws JSONException {
        String code = req.param("code", "");
        if (code.isEmpty()) {
            return refuse("授权码为空");
        }
        if (code.equals(alipayUser)) {
            return refuse("该支付宝已绑定");
        }
        alipayUser = code;
        return ok(new JSONObject().put("alipay", 1));
    }

    // ---------------------------------------------------------------- check-in and rewards

    /**
     * The ad SDK's coin calls: reward adds, deduct takes (refused past the balance), RewardDo pays
     * once per id and RewardDoubleDo pays the same id once more after it.
     */
    private JSONObject coinAction(String path, StubServer.Request req) throws JSONException {
        int amount = req.intParam("coin", 0);
        String id = req.param("id", req.param("state", ""));
        if (amount <= 0) {
            return refuse("金币数无效");
        }
        switch (path) {
            case "deduct":
                if (amount > coin) {
                    return refuse("金币不足");
                }
                coin -= amount;
                break;
            case "rewarddo":
                if (id.isEmpty() || !rewardsPaid.add(id)) {
                    return refuse("奖励已领取");
                }
                coin += amount;
                break;
            case "rewarddoubledo":
                if (!rewardsPaid.contains(id) || !rewardsDoubled.add(id)) {
                    return refuse("不能领取双倍奖励");
                }
                coin += amount;
                break;
            default:
                coin += amount;
        }
        return ok(new JSONObject().put("coin", amount));
    }

    /** Days in the streak that ends today (or yesterday when today is not checked in yet). */
    private int streak() {
        LocalDate day = checkinDays.contains(today()) ? today() : today().minusDays(1);
        int n = 0;
        while (checkinDays.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    static int rewardForDay(int streakDay) {
        return streakDay <= 0 ? 0 : CHECKIN_REWARDS[(streakDay - 1) % CHECKIN_REWARDS.length];
    }

    private JSONObject checkin(StubServer.Request req) throws JSONException {
        LocalDate today = today();
        if (checkinDays.contains(today)) {
            return refuse("今日已签到，明天再来");
        }
        checkinDays.add(today);
        int day = streak();
        int reward = rewardForDay(day);
        coin += reward;
        // A check-in after a video (adcode sent) may be doubled once through Charge/MultipleDo.
        int multiple = req.param("adcode", "").isEmpty() ? 2 : 3;
        String key = UUID.randomUUID().toString().replace("-", "");
        multipleCodes.put(key, reward * (multiple - 1));
        return ok(new JSONObject().put("coin", reward).put("day", day).put("continuousDays", day)
                .put("checkinTimes", checkinDays.size())
                .put("mutiple", new JSONObject().put("mutiple", multiple).put("key", key))
                .put("multiple", new JSONObject().put("multiple", multiple).put("multiplecode", key)));
    }

    private JSONObject checkinSetting() throws JSONException {
        boolean checkedToday = checkinDays.contains(today());
        int streak = streak();
        JSONArray rewards = new JSONArray();
        for (int r : CHECKIN_REWARDS) {
            rewards.put(r);
        }
        // coins still to be had in this seven-day round, from the next check-in on
        int remain = 0;
        int next = streak + 1;
        for (int i = next; i <= ((next - 1) / CHECKIN_REWARDS.length + 1) * CHECKIN_REWARDS.length; i++) {
            remain += rewardForDay(i);
        }
        JSONObject m = new JSONObject();
        // CheckinConfig's names
        m.put("checkinIsOpen", true).put("checkinList", rewards).put("checkinCoinList", rewards)
                .put("checkinRemain", checkedToday ? 0 : remain).put("checkinTimes", checkinDays.size())
                .put("checkinKeepDays", streak).put("checkVideoType", -1).put("npVideoType", -1).put("dwVideoType", -1)
                .put("isDoubleCheckin", false).put("isautocheckin", false).put("checkinCountdown", 0)
                .put("checkinCloseAble", 0).put("countdown", 3).put("npCountdown", 3).put("isNpCloseBtn", true)
                .put("firstReward", NEWCOMER_REWARD).put("firstTitle", "新人礼").put("firstStatus", newcomerDone ? 0 : 1)
                .put("firstCountdown", 3).put("isAutoEjectWindow", false).put("isDisplayRPBtn", false)
                .put("checkinFromGeneral", 1).put("activate", checkinDays.size() > 0).put("ischeckin", false)
                .put("noticeList", new JSONArray());
        // the newcomer check-in window's names; the window opens by itself on a start while today's
        // coins are still to be had (triggerCount: those coins), else the app waits for the next day
        m.put("valid", true).put("dayRewards", rewards).put("continuousDays", streak).put("checkedToday", checkedToday)
                .put("canCheckIn", !checkedToday).put("enabled", true).put("autoOpen", true)
                .put("triggerCount", checkedToday ? 0 : rewardForDay(streak + 1))
                .put("countdownSeconds", 0).put("showRuleFirst", false).put("npFlag", !newcomerDone)
                .put("newcomerMode", !newcomerDone).put("showCloseBtn", true);
        // model.CheckInData's names: today's slot (1-7), claims left today, the coins of today's claim
        int day = checkedToday ? Math.max(streak, 1) : streak + 1;
        m.put("currentDay", day).put("dayCount", streak).put("remainCount", checkedToday ? 0 : 1)
                .put("countdownSec", 0).put("normalCoin", rewardForDay(day)).put("coinCount", NEWCOMER_REWARD)
                .put("videoType", -1).put("hasCountdown", false).put("hasCloseButton", true).put("autoCountdown", false)
                .put("displayRedPacketBtn", false).put("multiple", false).put("multipleEnabled", false)
                .put("multipleDone", false).put("showFeed", false);
        return m;
    }

    private JSONObject doFirst() throws JSONException {
        if (newcomerDone) {
            return refuse("新人奖励已领取");
        }
        newcomerDone = true;
        coin += NEWCOMER_REWARD;
        return ok(new JSONObject().put("coin", NEWCOMER_REWARD));
    }

    private JSONObject multipleDo(StubServer.Request req) throws JSONException {
        Integer extra = multipleCodes.remove(req.param("code", ""));
        if (extra == null) {
            return refuse("奖励已领取或已失效");
        }
        coin += extra;
        return ok(new JSONObject().put("coin", extra));
    }

    /**
     * One lap of the video red packet: VIDEO_AWARD coins, VIDEO_AWARD_ROUNDS laps a day; the reply
     * tells whether another lap remains, and carries a code to double this lap once.
     */
    private JSONObject videoAward() throws JSONException {
        LocalDate today = today();
        if (!today.equals(videoAwardDay)) {
            videoAwardDay = today;
            videoAwards = 0;
        }
        if (videoAwards >= VIDEO_AWARD_ROUNDS) {
            return refuse("今日红包已领完，明天再来");
        }
        videoAwards++;
        coin += VIDEO_AWARD;
        String key = UUID.randomUUID().toString().replace("-", "");
        multipleCodes.put(key, VIDEO_AWARD);
        return ok(new JSONObject().put("coin", VIDEO_AWARD).put("yuanbao", 0)
                .put("multiple", new JSONObject().put("multiple", 2).put("multiplecode", key))
                .put("addtionnal", new JSONObject().put("havenext", videoAwards < VIDEO_AWARD_ROUNDS)));
    }

    private JSONObject scanAward() throws JSONException {
        boolean given = today().equals(lastScanAward);
        if (!given) {
            lastScanAward = today();
            coin += SCAN_AWARD;
        }
        return ok(new JSONObject().put("result", !given).put("coin", given ? 0 : SCAN_AWARD));
    }

    private JSONObject withdrawList() throws JSONException {
        boolean wechat = wechatOpenId != null;
        int streak = streak();
        JSONObject additional = new JSONObject().put("message", "").put("flag", "").put("todayViewCount", 0)
                .put("viewcount", 0).put("needviewcount", 0).put("loginday", streak).put("needlogindays", 7)
                .put("ischeck", false).put("ismultiple", false).put("isMeetViewCount", true);
        JSONArray list = new JSONArray();
        for (int tier : WITHDRAW_TIERS) {
            boolean enough = coin >= tier;
            list.put(new JSONObject().put("coin", tier).put("remain", Math.max(0, tier - coin))
                    .put("status", enough ? 0 : 10001).put("message", enough ? "" : "现金不足")
                    .put("isMeetViewCount", true)
                    .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", true))
                    .put("additional", additional));
        }
        JSONArray records = new JSONArray();
        for (JSONObject w : withdrawals) {
            records.put(w);
        }
        return new JSONObject().put("bind", new JSONObject().put("wechat", wechat ? 1 : 0).put("alipay", alipayUser != null ? 1 : 0))
                .put("list", list).put("additional", additional).put("todayVideoTime", 0).put("wechat", wechat ? 1 : 0)
                .put("records", records);
    }

    // ---------------------------------------------------------------- risk checks

    /**
     * RiskDeviceCollect records a device reported for risky behaviour, RiskDeviceCheck tells
     * whether that device was reported; RiskDeviceDaysAdd counts one more flagged day,
     * RiskDeviceDaysCheck reads the count and when it last changed. Ad/Report (the device's
     * security facts, no key) and RiskDeviceCheck with the security SDK's token instead of a key
     * answer for the device this account last named: isImplement once it was reported.
     */
    private JSONObject risk(String path, StubServer.Request req) throws JSONException {
        String key = req.param("device_key", "");
        if (!key.isEmpty()) {
            riskDevice = key;
        }
        switch (path) {
            case "riskdevicecollect":
                riskDevices.add(key);
                return ok(new JSONObject().put("device_key", key));
            case "riskdevicecheck":
                // the device_key form asks about that device, the security token form about this account's device
                boolean risky = riskDevices.contains(key.isEmpty() ? riskDevice : key);
                return ok(new JSONObject().put("hasRisk", risky).put("isImplement", risky));
            case "ad/report":
                events.add(path + " " + req.params);
                return ok(new JSONObject().put("count", events.size()).put("isImplement", riskDevices.contains(riskDevice)));
            case "riskdevicedaysadd":
                riskDays++;
                riskUpdated = System.currentTimeMillis();
                return ok(new JSONObject().put("days", riskDays).put("updateTime", riskUpdated));
            default:
                return ok(new JSONObject().put("days", riskDays).put("updateTime", riskUpdated));
        }
    }

    // ---------------------------------------------------------------- configs

    /** Coin rewards on offer: the next check-in day's reward and the newcomer reward while unclaimed. */
    private JSONObject rewardPreview(StubServer.Request req) throws JSONException {
        JSONArray list = new JSONArray();
        if (!checkinDays.contains(today())) {
            list.put(new JSONObject().put("id", "checkin").put("coin", rewardForDay(streak() + 1)));
        }
        if (!newcomerDone) {
            list.put(new JSONObject().put("id", "newcomer").put("coin", NEWCOMER_REWARD));
        }
        int count = req.intParam("count", list.length());
        while (list.length() > Math.max(0, count)) {
            list.remove(list.length() - 1);
        }
        return ok(new JSONObject().put("list", list));
    }

    /**
     * The ad config (AdConfigs): no ad platforms (ads are off) unless the setting StubServer.ADS is
     * on (see adsOn), and in its template the bottom tab list the main screen builds its modules from.
     */
    private JSONObject adConfig(StubServer.Request req) throws JSONException {
        JSONArray tabs = new JSONArray();
        tabs.put(module("QFQ_IDENTIFY", "识别", new JSONObject().put("style", "5").put("typeIds", "1,2,3,4,5,6,7,12,13")));
        tabs.put(module("QFQ_AI", "AI", new JSONObject().put("style", "3").put("typeIds", "10,9,8,11")));
        tabs.put(module("QFQ_GENERATE_QR_CODE", "二维码", null));
        tabs.put(module("QFQ_CERTIFICATE_SCAN", "证件", null));
        tabs.put(module("QFQ_SCAN_AUDIT", "扫描", null));
        tabs.put(module("QFQ_WEB", "福利", null).put("url", baseUrl + "page/welfare"));
        tabs.put(module("QFQ_MINE", "我的", null));
        tabs = servedTabs(tabs);
        JSONObject nav = new JSONObject().put("defaultIndex", 0).put("defaultIndexV2", 0).put("list", tabs);
        JSONObject template = new JSONObject().put("bottomNavigationList", nav).put("verifyBottomNavigationList", nav)
                .put("channelNavigationList", new JSONArray()).put("requirePrivacyAgreement", "1")
                .put("riskIndicator", new JSONObject().put("limit", 0).put("showExitNow", false));
        template.put("weChatAppID", WECHAT_APP_ID);
        JSONObject model = new JSONObject().put("aid", uid).put("appId", 0).put("channel", req.param("channel", ""))
                .put("turn", 1).put("adTurn", 0).put("off", 1).put("day", checkinDays.size())
                .put("register_time", created).put("platform", new JSONArray()).put("position", new JSONArray())
                .put("priority", new JSONArray()).put("template", template);
        if (Boolean.getBoolean(StubServer.ADS)) {
            adsOn(model);
        }
        return ok(model);
    }

    /**
     * The bottom tabs this server serves: those the setting trumpscan.tabs names (module names,
     * comma-separated, in order), each taken from the default list or the content tabs (another
     * name gets a tab titled with its name); without the setting, the default list.
     */
    private JSONArray servedTabs(JSONArray defaults) throws JSONException {
        String setting = System.getProperty("trumpscan.tabs", "").trim();
        if (setting.isEmpty()) {
            return defaults;
        }
        Map<String, JSONObject> known = new LinkedHashMap<>();
        for (int i = 0; i < defaults.length(); i++) {
            known.put(defaults.getJSONObject(i).getString("name"), defaults.getJSONObject(i));
        }
        known.put("TT_DRAW_VIDEO_FULL_SCREEN", module("TT_DRAW_VIDEO_FULL_SCREEN", "视频", null));
        known.put("TT_NOVEL_LIST", module("TT_NOVEL_LIST", "小说", null));
        known.put("TT_NEWS_FULL_SCREEN", module("TT_NEWS_FULL_SCREEN", "新闻", null));
        known.put("TT_NEWS_ONE_TAB_FULL_SCREEN", module("TT_NEWS_ONE_TAB_FULL_SCREEN", "头条", null));
        known.put("TT_LIVE_PREVIEW", module("TT_LIVE_PREVIEW", "直播", null));
        known.put("TT_DRAW_LIVE", module("TT_DRAW_LIVE", "直播间", null));
        known.put("TT_DRAMA_HOME", module("TT_DRAMA_HOME", "短剧", null));
        known.put("native_cjs_show", module("native_cjs_show", "红包视频", null));
        known.put("native_switch_show", module("native_switch_show", "刷视频", null));
        known.put("native_ks_show", module("native_ks_show", "小视频", new JSONObject().put("ksContentId", "90002")));
        // the red-packet web tab: its page in the tab, and selecting it (action 1) opens the page's own screen
        known.put("QFQ_REDPACKET_WEB", module("QFQ_REDPACKET_WEB", "红包", null)
                .put("url", baseUrl + "page/redpacket/speedup").put("action", 1));
        JSONArray served = new JSONArray();
        for (String name : setting.split(",")) {
            JSONObject tab = known.get(name.trim());
            served.put(tab != null ? tab : module(name.trim(), name.trim(), null));
        }
        return served;
    }

    /** The ad codes the app's screens load (splash, feeds, interstitials, reward, full-screen and mixed videos). */
    static final String[] AD_CODES = {"splash", "splash_interaction", "splash_fullscreen", "splash2_interaction",
            "splash2_fullscreen", "top_home_feed", "top_feed", "usercenter_feed", "usercenter_interaction", "risk_feed",
            "np_feed", "np_award_feed", "np_reward", "np_fullscreen", "newcomer_load_video", "need_cache_newcommer_feed",
            "checkin_feed", "checkin_result_feed", "checkin_multiple_feed", "need_cache_checkin_feed", "checkin_RP_reward",
            "checkin_RP_fullscreen", "checkin_multiple_reward", "checkin_multiple_fullscreen", "checkin_close_fullscreen",
            "smallvideo_circlewindows_feed", "code_function_reward", "code_function_fullscreen", "word_function_reward",
            "word_function_fullscreen", "fruits_function_reward", "fruits_function_fullscreen", "plant_function_reward",
            "plant_function_fullscreen", "animal_function_reward", "animal_function_fullscreen", "car_function_reward",
            "car_function_fullscreen", "ranging_function_reward", "ranging_function_fullscreen", "view_results_reward",
            "view_results_fullscreen", "view_results_interaction", "changeface_result_reward",
            "changeface_result_fullscreen", "animation_reward", "animation_fullscreen", "measureTemp_reward",
            "measureTemp_fullscreen", "clickTab_interaction", "begincount_reward", "begincount_fullscreen",
            "historyCount_interaction", "history_interaction", "back_fullscreen", "save_copy_reward",
            "ranging_result_interaction", "continueScan_interaction", "scanbone_result_interaction",
            "selectposition_interaction", "qrcode_interaction", "bindzfb_interaction", "gethbao_interaction",
            "openbox_fullscreen", "GenerateQrCodeIndexActivity"};

    /**
     * Ads on: adTurn 1; the GroMore source csj_un (its app id and, for codes without a position such
     * as a web page's or a screen's own name, an id for each ad kind, all kinds enabled, the splash's
     * bottom code), the CSJ platform and the backup platform (TopOn: interstitial and full-screen ids);
     * a GroMore position for each ad code; a daily splash limit in the risk indicator.
     */
    private void adsOn(JSONObject model) throws JSONException {
        JSONObject un = new JSONObject().put("channel", "csj_un").put("id", "5" + uid);
        JSONObject enable = new JSONObject().put("splashBottomCode", "un_splash_bottom");
        for (String kind : new String[] {"feed", "splash", "banner", "interaction", "reward", "fullscreen", "interactionfull"}) {
            un.put(kind, "un_" + kind);
            enable.put(kind + "Enable", 1);
        }
        JSONArray platforms = new JSONArray().put(un).put(new JSONObject().put("channel", "csj").put("id", "6" + uid))
                .put(new JSONObject().put("channel", "backup").put("id", "7" + uid).put("appKey", userToken)
                        .put("interaction", "backup_interaction").put("fullscreen", "backup_fullscreen"));
        JSONArray positions = new JSONArray();
        for (String code : AD_CODES) {
            positions.put(new JSONObject().put("code", code).put("csj_un", "un_" + code).put("csj_unEnable", 1));
        }
        model.put("adTurn", 1).put("platform", platforms).put("position", positions).put("csj_unEnable", enable);
        model.getJSONObject("template").getJSONObject("riskIndicator").put("splashLimit", SPLASH_LIMIT);
    }

    private static JSONObject module(String name, String title, JSONObject ext) throws JSONException {
        JSONObject m = new JSONObject().put("name", name).put("title", title).put("url", "").put("action", 0);
        if (ext != null) {
            m.put("ext", ext);
        }
        return m;
    }

    private JSONObject appJsonConfig() throws JSONException {
        return new JSONObject().put("userLabelAnchor", "npVideo").put("checkinIsOpen", true)
                .put("withdrawTiers", new JSONArray(WITHDRAW_TIERS)).put("coinsPerYuan", COINS_PER_YUAN)
                .put("circleCount", videoRoundLaps());
    }

    /** Laps in a round of the video red packet: VIDEO_ROUND_LAPS, or the fewer left of today's laps. */
    private int videoRoundLaps() {
        int paid = today().equals(videoAwardDay) ? videoAwards : 0;
        return Math.min(VIDEO_ROUND_LAPS, VIDEO_AWARD_ROUNDS - paid);
    }

    /** Splits users between groups "A" and "B" by test id and user id, the same answer each time. */
    private JSONObject abTest(StubServer.Request req) throws JSONException {
        int id = req.intParam("testid", -1);
        if (id < 0) {
            return refuse("testid无效");
        }
        int group = Math.floorMod((uid + ":" + id).hashCode(), 2);
        String name = group == 0 ? "A" : "B";
        return ok(new JSONObject().put("testid", id).put("group", name).put("value", group)
                .put("parameters", new JSONObject().put("group", name).toString()));
    }

    /**
     * The latest build is the setting LATEST_VERSION (a version name such as "1.0.1"); when the
     * version the app sends (_av, its manifest's versionName) is older, the answer (UpdateModel)
     * names the download this server serves, download/trumpscan-LATEST.apk. Without the setting,
     * or without a version sent, there is no update.
     */
    private JSONObject appUpdate(StubServer.Request req) throws JSONException {
        String current = req.param("_av", "");
        String latest = System.getProperty(LATEST_VERSION, current);
        if (current.isEmpty() || compareVersions(current, latest) >= 0) {
            return ok(null);
        }
        return ok(new JSONObject().put("must", 0).put("versionName", latest)
                .put("content", "新版本 " + latest + "（当前 " + current + "）")
                .put("apk", baseUrl + "download/trumpscan-" + latest + ".apk"));
    }

    /** Compares dotted version names number by number ("1.0.9" < "1.0.10"); a missing part is 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? versionPart(x[i]) : 0, i < y.length ? versionPart(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int versionPart(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * The update's download, download/trumpscan-VERSION.apk: a zip (as an APK is) holding the
     * version it stands for; null for another name.
     */
    static byte[] download(String path) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("download/trumpscan-([0-9][0-9.]*)\\.apk").matcher(path);
        if (!m.matches()) {
            return null;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // An Android package must carry AndroidManifest.xml and a signature, so a package
        // installer refuses this zip. It holds only version.txt with the version taken from the
        // path; download/trumpscan-1.0.1.apk gives the text 1.0.1.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(buf)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(m.group(1).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return buf.toByteArray();
    }

    /** Task entries per requested flag ("usercenter", comma-separated), each opening a page here. */
    private JSONObject otherTabs(StubServer.Request req) throws JSONException {
        JSONObject tabs = new JSONObject();
        for (String flag : req.param("flags", "usercenter").split(",")) {
            JSONArray items = new JSONArray();
            items.put(tab(1, "每日签到", "连续签到领金币", "page/help/checkin"));
            items.put(tab(2, "提现记录", "查看提现明细", "page/account/cashoutlist"));
            items.put(tab(3, "幸运群聊", "和大家一起领红包", "luckygroup/chat/list2"));
            tabs.put(flag.trim(), items);
        }
        return new JSONObject().put("tabs", tabs);
    }

    private JSONObject tab(int id, String title, String desc, String path) throws JSONException {
        return new JSONObject().put("id", id).put("title", title).put("subtitle", desc).put("desc", desc).put("action", 6)
                .put("icon", "").put("url", baseUrl + path)
                .put("actionSetting", new JSONObject().put("url", baseUrl + path).put("name", title));
    }

    // ---------------------------------------------------------------- Baidu token, Tencent signing

    private JSONObject baiduToken(StubServer.Request req) throws JSONException {
        int type = req.intParam("type", 0);
        // Baidu's OAuth endpoint gives a token only for a valid API key and secret, and that token
        // expires after expires_in seconds (2592000, thirty days). Here every call gets a fresh
        // random token whatever it sends. isBaiduToken accepts it with no expiry check until the
        // server stops.
        String token = "24." + UUID.randomUUID().toString().replace("-", "") + "." + type;
        baiduTokens.put(token, type);
        return ok(new JSONObject().put("access_token", token).put("expires_in", 2592000));
    }

    synchronized String eventLog() {
        return String.join("\n", events);
    }

    synchronized boolean isBaiduToken(String token) {
        return token != null && baiduTokens.containsKey(token);
    }

    /** Whether the Authorization header is one SignV3 gave out, for exactly this body. */
    synchronized boolean isTencentSigned(String authorization, String body) throws Exception {
        String payloadHash = authorization == null ? null : tencentSigned.get(authorization);
        return payloadHash != null && payloadHash.equals(hex(sha256(body.getBytes(StandardCharsets.UTF_8))));
    }

    /** TC3-HMAC-SHA256 over the payload (Tencent Cloud API 3.0 signing), with a key this server holds. */
    private JSONObject signV3(StubServer.Request req) throws Exception {
        String service = req.param("service", "");
        String host = req.param("endpoint", "");
        String action = req.param("action", "");
        String payload = req.param("requestPayload", "");
        if (service.isEmpty() || host.isEmpty() || action.isEmpty()) {
            return refuse("签名参数不全");
        }
        long timestamp = System.currentTimeMillis() / 1000;
        String date = java.time.Instant.ofEpochSecond(timestamp).atZone(ZoneOffset.UTC).toLocalDate().toString();
        String contentType = "application/json; charset=utf-8";
        String canonical = "POST\n/\n\ncontent-type:" + contentType + "\nhost:" + host + "\n\ncontent-type;host\n"
                + hex(sha256(payload.getBytes(StandardCharsets.UTF_8)));
        String scope = date + "/" + service + "/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + hex(sha256(canonical.getBytes(StandardCharsets.UTF_8)));
        byte[] k = hmac(("TC3" + tencentSecretKey).getBytes(StandardCharsets.UTF_8), date);
        k = hmac(k, service);
        k = hmac(k, "tc3_request");
        String signature = hex(hmac(k, toSign));
        String authorization = "TC3-HMAC-SHA256 Credential=" + tencentSecretId + "/" + scope
                + ", SignedHeaders=content-type;host, Signature=" + signature;
        tencentSigned.put(authorization, hex(sha256(payload.getBytes(StandardCharsets.UTF_8))));
        return ok(new JSONObject().put("Authorization", authorization).put("Host", host).put("Content-Type", contentType)
                .put("X-TC-Timestamp", String.valueOf(timestamp)).put("X-TC-Version", req.param("version", ""))
                .put("X-TC-Action", action).put("X-TC-Region", req.param("region", "")));
    }

    static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static byte[] hmac(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- weather and cities

    private List<JSONObject> cities() throws IOException, JSONException {
        if (cities == null) {
            List<JSONObject> list = new ArrayList<>();
            try (InputStream in = AppApi.class.getResourceAsStream("cities.json")) {
                if (in == null) {
                    throw new IOException("stubserver/cities.json is missing from the classpath");
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                JSONArray array = new JSONObject(buf.toString("UTF-8")).getJSONArray("cities");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getJSONObject(i));
                }
            }
            cities = list;
        }
        return cities;
    }

    /** Hot cities (query null) or the cities whose name or province holds the query. */
    private JSONObject cityList(String query) throws IOException, JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject c : cities()) {
            boolean match = query == null ? c.optBoolean("hot")
                    : !query.trim().isEmpty() && (c.getString("name").contains(query.trim()) || c.getString("province").contains(query.trim()));
            if (match) {
                result.put(new JSONObject().put("type", 2).put("mLatitude", c.getString("lat")).put("mLongitude", c.getString("lng"))
                        .put("cityName", c.getString("name")).put("provinceId", c.getInt("provinceId"))
                        .put("locationId", c.getInt("locationId")).put("locationName", c.getString("name")));
            }
        }
        return new JSONObject().put("result", result);
    }

    /** The city asked for by id, name, area or nearest to lat/lng; the first city when none is given. */
    private JSONObject findCity(StubServer.Request req) throws IOException, JSONException {
        List<JSONObject> all = cities();
        int id = req.intParam("locationId", -1);
        for (JSONObject c : all) {
            if (c.getInt("locationId") == id) {
                return c;
            }
        }
        for (String key : new String[]{"locationName", "addressInput.area"}) {
            String name = req.param(key, "").trim();
            for (JSONObject c : all) {
                if (!name.isEmpty() && (name.contains(c.getString("name")) || c.getString("name").contains(name))) {
                    return c;
                }
            }
        }
        try {
            double lat = Double.parseDouble(req.param("gpsInput.lat", ""));
            double lng = Double.parseDouble(req.param("gpsInput.lng", ""));
            JSONObject best = null;
            double bestDistance = Double.MAX_VALUE;
            for (JSONObject c : all) {
                double dLat = c.getDouble("lat") - lat;
                double dLng = (c.getDouble("lng") - lng) * Math.cos(Math.toRadians(lat));
                double d = dLat * dLat + dLng * dLng;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = c;
                }
            }
            return best;
        } catch (RuntimeException e) {
            return all.get(0);
        }
    }

    /**
     * Today's weather of a city: the month's mean temperature from the data file moved by a
     * day-of-year swing, the sky from humidity and temperature, indexes from the temperature.
     */
    private JSONObject forecast(StubServer.Request req) throws IOException, JSONException {
        JSONObject c = findCity(req);
        LocalDate day = today();
        JSONArray temps = c.getJSONArray("temps");
        // A real weather service reports measured and forecast values. Here the temperature is the
        // city's stored mean for the month plus a swing from -3 to 3, set by city id and day of
        // year (floorMod gives 0..6, minus 3). So one city gives the same weather all day and on
        // the same date every year, and humidity moves 4 points per degree of swing.
        int swing = Math.floorMod((c.getInt("locationId") + day.getDayOfYear() * 7919), 7) - 3;
        int temp = temps.getInt(day.getMonthValue() - 1) + swing;
        int humidity = Math.max(10, Math.min(100, c.getInt("humidity") + swing * 4));
        String weather = humidity >= 80 ? (temp <= 0 ? "小雪" : "小雨") : humidity >= 65 ? "多云" : "晴";
        int wind = 1 + Math.floorMod(day.getDayOfYear() + c.getInt("provinceId"), 4);
        int realFeel = temp - wind + (humidity >= 80 && temp > 25 ? 2 : 0);
        JSONObject index = new JSONObject();
        index.put("clothes", indexItem("穿衣指数", temp < 5 ? "寒冷，建议穿羽绒服" : temp < 15 ? "较冷，建议穿外套" : temp < 25 ? "舒适，建议穿薄外套" : "炎热，建议穿短袖"));
        index.put("sport", indexItem("运动指数", weather.startsWith("小") ? "有降水，宜室内运动" : "适宜户外运动"));
        index.put("umbrella", indexItem("雨伞指数", weather.equals("小雨") ? "有雨，出门带伞" : "无需带伞"));
        index.put("uv", indexItem("紫外线指数", weather.equals("晴") && temp > 20 ? "强，注意防晒" : "弱"));
        JSONObject result = new JSONObject().put("day_air_temperature", String.valueOf(temp)).put("temperature", String.valueOf(temp))
                .put("weather", weather).put("wind_power", wind + "级").put("humidity", humidity + "%")
                .put("city", c.getString("name")).put("area", c.getString("province"))
                .put("air_press", c.getInt("pressure") + "hPa").put("index", index);
        return new JSONObject().put("locationId", String.valueOf(c.getInt("locationId"))).put("locationName", c.getString("name"))
                .put("cityId", c.getInt("locationId")).put("result", result)
                .put("weatherFacts", new JSONObject().put("data", new JSONObject().put("condition",
                        new JSONObject().put("realFeel", String.valueOf(realFeel)))));
    }

    private static JSONObject indexItem(String title, String desc) throws JSONException {
        return new JSONObject().put("title", title).put("desc", desc).put("name", title).put("text", desc);
    }

    // ---------------------------------------------------------------- web pages

    /**
     * Plain HTML for the pages the app opens. page/account/cashout?coin=N withdraws N coins when
     * the account has them and a wallet is bound; page/account/cashoutlist lists the withdrawals.
     */
    synchronized String page(StubServer.Request req) throws JSONException {
        String path = req.path.toLowerCase(Locale.ROOT);
        StringBuilder body = new StringBuilder();
        String title;
        if (path.equals("page/account/cashout")) {
            title = "提现";
            int amount = req.intParam("coin", 0);
            if (amount <= 0) {
                body.append("<p>余额 ").append(coin).append(" 金币 ≈ ").append(String.format(Locale.ROOT, "%.2f", cash())).append(" 元</p>");
            } else if (wechatOpenId == null && alipayUser == null) {
                body.append("<p>请先绑定微信或支付宝</p>");
            } else if (amount > coin) {
                body.append("<p>现金不足</p>");
            } else {
                // Only the coin balance drops and a record is kept; no money goes to the bound
                // WeChat or Alipay account, as a real withdrawal would pay it out. The record
                // names weixin when WeChat is bound, else zhifubao.
                coin -= amount;
                withdrawals.add(new JSONObject().put("coin", amount).put("cash", amount / (double) COINS_PER_YUAN)
                        .put("date", today().toString()).put("to", wechatOpenId != null ? "weixin" : "zhifubao"));
                body.append("<p>已提现 ").append(amount).append(" 金币</p>");
            }
        } else if (path.equals("page/account/cashoutlist")) {
            title = "提现记录";
            body.append("<ul>");
            for (JSONObject w : withdrawals) {
                body.append("<li>").append(w.getString("date")).append(" ").append(w.getInt("coin")).append(" 金币 → ")
                        .append(w.getString("to")).append("</li>");
            }
            body.append("</ul>");
            if (withdrawals.isEmpty()) {
                body.append("<p>暂无提现记录</p>");
            }
        } else if (path.equals("page/member/bind")) {
            title = "绑定账号";
            body.append("<p>微信：").append(wechatOpenId != null ? "已绑定" : "未绑定").append("</p><p>支付宝：")
                    .append(alipayUser != null ? "已绑定" : "未绑定").append("</p>");
        } else if (path.equals("page/redpacket/speedup")) {
            // the red-packet tab's page: its buttons call the app's DRQFQ bridge; QFQ_SYSTEM tells it the battery
            title = "加速红包";
            body.append("<p>余额 ").append(coin).append(" 金币</p><p id=\"battery\"></p><p id=\"result\"></p>")
                    .append("<button onclick=\"DRQFQ.openSpeedupRoundRedpacket()\">领加速红包</button>")
                    .append("<button onclick=\"DRQFQ.bindAuthPlatform('wechat')\">绑定微信</button>")
                    .append("<button onclick=\"DRQFQ.bindAuthPlatform('alipay')\">绑定支付宝</button>")
                    .append("<button onclick=\"DRQFQ.switchTab('qfq_video_withdraw')\">提现</button>")
                    .append("<button onclick=\"DRQFQ.switchTab('QFQ_PUNCH_CARD')\">打卡</button>")
                    .append("<button onclick=\"DRQFQ.switchTab('QFQ_SETTING')\">设置</button>")
                    .append("<button onclick=\"DRQFQ.checkUpdate()\">检查更新</button>")
                    .append("<button onclick=\"DRQFQ.logout('1')\">退出登录</button>")
                    .append("<script>function show(id, text) { document.getElementById(id).textContent = text; }")
                    .append("function onBattery(health, temperature, voltage, level) { show('battery', '电量 ' + level + '%'); }")
                    .append("function afterBindAuthPlatform(ok, msg) { show('result', ok == '1' ? '已绑定' : '未绑定 ' + msg); }")
                    .append("function openSpeedupRoundRedpacketResult(ok) { show('result', ok ? '已领取' : '未领取'); }")
                    .append("QFQ_SYSTEM.registerBatteryCallback('onBattery');</script>");
        } else if (path.equals("luckybrush/account/withdraw")) {
            title = "提现";
            body.append("<p>余额 ").append(coin).append(" 金币 ≈ ").append(String.format(Locale.ROOT, "%.2f", cash())).append(" 元</p>");
            for (int tier : WITHDRAW_TIERS) {
                body.append("<p><a href=\"").append(baseUrl).append("page/account/cashout?coin=").append(tier).append("\">提现 ")
                        .append(tier).append(" 金币</a></p>");
            }
        } else if (path.equals("luckybrush/clockcard/card")) {
            title = "打卡";
            body.append("<p>已打卡 ").append(checkinDays.size()).append(" 天</p><p>今天")
                    .append(checkinDays.contains(today()) ? "已打卡" : "未打卡").append("</p>");
        } else {
            title = req.path;
            body.append("<p>").append(escape(req.path)).append("</p>");
            if (!req.params.isEmpty()) {
                body.append("<p>").append(escape(req.params.toString())).append("</p>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
