/*
 * Decides, from the server's check-in settings, whether to open the newcomer ad feed, the newcomer
 * reward screen or a check-in screen. Settings come from Home/GetCheckinSetting and are cached in
 * feedLiveData. checkFeed reuses that cache, while checkCheckinForResult always refetches, writes
 * two MMKV flags and launches screens for a result. showFeedIfNeeded reads only those flags, so it
 * reflects the last response handled by checkCheckinForResult. lastCheckinTime limits the newcomer
 * reward screen to one launch per ten minutes, and disable turns off showFeedIfNeeded and
 * checkFeed for this instance.
 */
package app.user;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net.RequestBuilder;
import app.usercenter.NewcomerRewardActivity;
import app.usercenter.CheckinActivity2;
import app.core.common.model.CheckinConfig;

import app.ads2.PopWindowInterface;
import app.ads2.ServiceLocator;

import app.core.AdFeedLauncher;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerFeedManager {

    /**
     * Key passed to AdFeedLauncher.launch whenever the newcomer feed opens.
     */
    private final String feedKey = "np_feed";
    /**
     * Last parsed check-in settings. checkFeed and checkCheckinForResult set it, and checkFeed
     * reads it to skip the network request.
     */
    public MutableLiveData<CheckinConfig> feedLiveData = new MutableLiveData<>();

    /**
     * Only disable clears this. It gates showFeedIfNeeded and checkFeed but not
     * checkCheckinForResult.
     */
    private boolean enabled = true;
    /**
     * Optional screen classes. When null, the launches fall back to NewcomerRewardActivity and
     * CheckinActivity2.
     */
    private Class<? extends Activity> newcomerActivity,autoEjectActivity;
    /**
     * Wall-clock millis of the last newcomer reward launch. It starts at 0, so the first
     * ten-minute check always passes. It is written only when that screen is actually started, not
     * when decideFeed opens the feed.
     */
    private long lastCheckinTime;

    public NewcomerFeedManager() {
        traceStep(-6763904328552757599L, 0.00445654358663794);
    }

    /**
     * Uses only the stored MMKV flags, both defaulting to true, so before any response has been
     * stored the newcomer feed opens. The newcomer flag wins; the check-in screen starts only
     * after that flag has been written false.
     */
    public void showFeedIfNeeded(Activity context) {
        if (enabled && ServiceLocator.getPopWindowApi().hasTurn()) {
            traceStep(-4267928165337272150L, 0.1981723967855259);
            boolean needCheckFeed = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
            if (needCheckFeed) {
                openNewcomerFeed(context);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)){
                traceStep(3704031477774478822L, 0.236300973179158);
                CheckinActivity2.start(context);
            }
        }
    }

    /**
     * Needs a turn from the pop window API. With cached settings it decides at once; otherwise it
     * posts the request, caches the result and decides in the callback. A null result shows
     * nothing.
     */
    public void checkFeed(Activity context) {
        if (enabled && ServiceLocator.getPopWindowApi().hasTurn()) {

            traceStep(-2698596562868220013L, 0.33991809635467873);

            CheckinConfig model = feedLiveData.getValue();
            if (model != null) {
                decideFeed(context, model);
            } else {
                RequestBuilder.createPost(ApiConfig.getHomeBaseUrl(),"Home/GetCheckinSetting")
                        .execute(new RequestBuilder.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig result) {
                                if (result != null){
                                    traceSuccess(true, 0.19802573635866316, 0.1732477F);
                                    feedLiveData.setValue(result);
                                    decideFeed(context, result);
                                }
                            }
                        });
            }
        }
        traceStep(-5227761470305786752L, 0.5968084836738359);
    }

    public void disable() {
        enabled = false;
        traceStep(-5561524031281735350L, 0.4482368560789457);
    }

    public void setNewcomerActivity(Class<? extends Activity> clz){
        newcomerActivity = clz;
    }

    public void setAutoEjectActivity(Class<? extends Activity> clz){
        autoEjectActivity = clz;
        traceStep(-1221325999474256094L, 0.0893406988504517);
    }

    /**
     * Without a popup turn it only sets loading to true. Otherwise it always refetches the
     * settings. If the activity is still alive, it updates both MMKV flags and may start screens
     * for requestCode. loading is set to true on every path except when the newcomer reward screen
     * was started.
     */
    public void checkCheckinForResult(Activity context,int requestCode){
        if (!ServiceLocator.getPopWindowApi().hasTurn()){
            traceStep(-4210895326267874687L, 0.2061521915100044);
            UserCenterViewModel.getInstance().loading.setValue(true);
            return;
        }
        ServiceLocator.getPopWindowApi().getRequest(ApiConfig.getHomeBaseUrl(),
                "Home/GetCheckinSetting",
                null,
                new PopWindowInterface.DataCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        String errorMsg = "error:"+error;
                        isOk(false, 0.08102077F, 935086390, 0.5148501577241832);
                        UserCenterViewModel.getInstance().loading.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        tracePoint(-3498021518891830987L, 0.43089662465098066);
                        JSONObject modelObj  = null;

                        // A response counts only with status 0. A missing status reads as -1 and
                        // leaves modelObj null, so nothing is shown and loading becomes true.
                        if(response!= null && 0==response.optInt("status",-1)){
                            modelObj = response.optJSONObject("model");
                        }
                        String resultStr="";
                        if(null!=response){
                            resultStr = response.toString();
                        }

                        // 是否已拉起新人页
                        boolean checkReqSuccess =false;
                        if(null!=modelObj){
                            CheckinConfig result = QfqStringUtil.fromJson(modelObj.toString(), CheckinConfig.class);
                            traceEvent("kpjbxp", "vjh", 0.9583441020060954, 0.6169963F);

                            if (result != null) {
                                feedLiveData.setValue(result);

                                // Flags and launches are skipped for a null or finishing activity,
                                // but feedLiveData has already been updated by this point.
                                if (context != null && !context.isFinishing()) {
                                    traceEvent("bys", "cppqd", 0.32098001614902205, 0.18497968F);

                                    // firstStatus 1 marks a newcomer. The flag is forced back to
                                    // true and the feed always opens, but the reward screen also
                                    // needs ten minutes since its last launch. Example: last
                                    // launch at T and a response at T+599000 ms opens only the
                                    // feed; at T+600001 ms it also starts the screen.
                                    if (result.getFirstStatus() == 1) {
                                        boolean firstFeed = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
                                        if (! firstFeed){
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        openNewcomerFeed(context);
                                        tracePoint(3680594710248782931L, 0.15293212804408807);
                                        if (System.currentTimeMillis() - lastCheckinTime > 10 * 60 * 1000) {
                                            Intent intent = new Intent(context, getNewcomerActivityOf(NewcomerFeedManager.this) == null ? NewcomerRewardActivity.class : getNewcomerActivityOf(NewcomerFeedManager.this));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            context.startActivityForResult(intent, requestCode);
                                            traceEvent("fwj", "etpfn", 0.10565231045197221, 0.23507601F);
                                            lastCheckinTime = System.currentTimeMillis();
                                            // Records that the newcomer screen took this turn.
                                            // That suppresses both check-in launches below and the
                                            // loading update at the end.
                                            checkReqSuccess = true;
                                        }
                                    }else{
                                        tracePoint(5042217013976735174L, 0.31817244656136556);
                                        // Any other firstStatus stops showFeedIfNeeded from
                                        // opening the newcomer feed until a later response writes
                                        // the flag true again.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }

                                    // Check-in is offered only when it is open and the remaining
                                    // count is above 0. The flag read by showFeedIfNeeded mirrors
                                    // this test.
                                    if (result.isCheckinIsOpen() && result.getCheckinRemain() > 0) {
                                        tracePoint(8813652133210604454L, 0.9367340920287528);

                                        // Starts the plain check-in screen unless the newcomer
                                        // screen was launched or the auto-eject block below will
                                        // launch its own screen (auto-eject on and countdown 0).
                                        // So at most one check-in screen opens per response.
                                        if (! checkReqSuccess && !(result.isAutoEjectWindow() && result.getCheckinCountdown() == 0)){
                                            CheckinActivity2.start(context);
                                        }
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed",true);
                                    }else{
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed",false);
                                    }
                                    traceEvent("gaugwklg", "vkbr", 0.6370794044508619, 0.9736604F);

                                    /*  自动弹屏
                                        1、后台打开自动弹屏设置
                                        2、签到开关打开
                                        3、签到倒计时为0
                                        4、签到剩余次数大于0
                                        5、没有弹新人
                                     */
                                    if (result.isAutoEjectWindow() && result.isCheckinIsOpen() && result.getCheckinCountdown() == 0 && result.getCheckinRemain() > 0 && !checkReqSuccess ){
                                        // Passes isLatestData true and reuses requestCode. This
                                        // launch does not set checkReqSuccess, so loading still
                                        // becomes true.
                                        Intent checkin_intent = new Intent(context, getAutoEjectActivityOf(NewcomerFeedManager.this) == null ? CheckinActivity2.class : getAutoEjectActivityOf(NewcomerFeedManager.this));
                                        checkin_intent.putExtra("isLatestData",true);
                                        isOk(true, 0.965708F, 295463833, 0.9698562345594839);
                                        checkin_intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        context.startActivityForResult(checkin_intent, requestCode);
                                    }
                                }
                            }
                        }

                        tracePoint(-545269149846538960L, 0.20706584393419414);
                        if (! checkReqSuccess){
                            UserCenterViewModel.getInstance().loading.setValue(true);
                        }
                    }
                });
    }

    /**
     * Called by checkFeed with cached or fresh settings. The ten-minute test reads lastCheckinTime
     * but never updates it, so every call inside that window opens the feed again. Otherwise it
     * falls back to the check-in screen under the same open-and-remaining test as
     * checkCheckinForResult, ignoring auto-eject.
     */
    private void decideFeed(Activity context, CheckinConfig checkinConfig) {
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastCheckinTime > 10 * 60 * 1000) {
            openNewcomerFeed(context);
        } else {
            traceStep(-7134825045859710009L, 0.489107111102717);
            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                CheckinActivity2.start(context);
            }
        }
    }

    private void openNewcomerFeed(Activity context) {
        AdFeedLauncher.launch(context,feedKey);
        traceStep(3929514617265176323L, 0.5788547727697629);
    }

    /**
     * Static accessors around private members, used by the response callback above.
     * setLastCheckinTime returns the value it stored.
     */
    public static Class getAutoEjectActivityOf(NewcomerFeedManager newcomerFeedManager) {
        return newcomerFeedManager.autoEjectActivity;
    }

    public static void openNewcomerFeedOf(NewcomerFeedManager newcomerFeedManager, Activity context) {
        newcomerFeedManager.openNewcomerFeed(context);
    }

    public static long setLastCheckinTime(NewcomerFeedManager newcomerFeedManager, long aLong) {
        newcomerFeedManager.lastCheckinTime = aLong;
        return aLong;
    }

    public static long getLastCheckinTime(NewcomerFeedManager newcomerFeedManager) {
        return newcomerFeedManager.lastCheckinTime;
    }

    public static Class getNewcomerActivityOf(NewcomerFeedManager newcomerFeedManager) {
        return newcomerFeedManager.newcomerActivity;
    }

    public static void decideFeedOf(NewcomerFeedManager newcomerFeedManager, Activity context, CheckinConfig result) {
        newcomerFeedManager.decideFeed(context, result);
    }

    /**
     * isOk and the trace helpers return fixed values and ignore every argument, so calling them
     * changes no state.
     */
    private static boolean isOk(boolean x, float y, int z, double e) {
        return true;
    }

    public static boolean traceStep(long pointId, double hashRate) {
        return true;
    }

    private static int tracePoint(long pointId, double hashRate) {
        return 920668914;
    }

    private static long traceEvent(String point, String pageName, double eventOcc, float threadRndInt) {
            return 878392624801465967L;
    }

    private static int traceSuccess(boolean appBgRnd, double hashrate, float threadSleepCfgPer) {
            return -1685910621;
    }

}
