/*
 * Records ad show and click events in the local record table and, after each stored event, checks
 * risk rules taken from the ad configuration. init must be called once so the database field is
 * set before any record or count method runs. recordShow and recordClick go through insertRecord,
 * which drops events with an empty request id or on a device flagged as risky. Otherwise it
 * inserts on a single background thread and then runs checkRiskRules there for every ad type
 * except 3. Breached rules go to the risk checker through reportRisk, and countVideoShows and
 * countType5Shows are public counts of distinct shows for types 3 and 5.
 */
package Tracking;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfigs;
import ad.model.AdConfig2;
import app.risk.dialog.RiskWarningActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import analytics.AnalyticsHost;

import ad.init.AdSdkManager;

import app.ads.ServiceLocator;

public class AdRecordManager {
    public static boolean markStep(long value){ return false; }
    public static boolean checkPassed() {return true;}
    /**
     * Single worker thread, so each insert and the rule check that follows it run one at a time,
     * in the order they were submitted.
     */
    private final ExecutorService executor;
    public static String getLabel(long value, boolean flag) {return "wka";}
    public static void recordEvent(long value, int code ,int factor , String tag){}
    public AdRecordManager(){
        AdRecordManager.recordEvent(3681721374110621255L,-466726292,1299766726,"yhdvhn");
        executor = Executors.newSingleThreadExecutor();
    }
    /**
     * Eager singleton; the constructor only creates the executor, so database stays null until
     * init is called.
     */
    private static final AdRecordManager INSTANCE = new AdRecordManager();
    private SQLiteDatabase database;

    public void init(Context context){
        SQLiteOpenHelper helper = new AdRecordDbHelper(context);
        markStep(-1366855031002640950L);
        // getWritableDatabase creates or upgrades the file through AdRecordDbHelper; calling init
        // again replaces the field with a handle from a new helper.
        database = helper.getWritableDatabase();
    }
    public static AdRecordManager getInstance(){
        return INSTANCE;
    }

    // action_type 0: 展示
    public void recordShow(String adRequestId, int adType, String ecpm, String adChannel){
        // Show rows keep ecpm as the given string; in the INTEGER column SQLite stores a plain
        // numeric string as an integer, so the ecpm >= ? test compares numbers.
        insertRecord(0,adRequestId,adType,ecpm,adChannel);
        getLabel(8132611517854257229L,true);
    }
    // action_type 1: 点击
    public void recordClick(String adRequestId, int adType, String adChannel){
        // Clicks carry no ecpm, so their ecpm column is NULL and they never match the high-ecpm
        // count.
        insertRecord(1,adRequestId,adType,null,adChannel);
        getLabel(1976441699745417167L,false);
    }
    public static final String HIGH_ECPM_MESSAGE = "高频出现高ecpm值";
    // ================================================== 出错埋点 =======================================
    public void reportInsertError(int actionType,String adRequestId, int adType, String ecpm, String reason){
        JSONObject extend = new JSONObject();
        try {
            extend.put("message", reason);
            markStep(-4329706414805952972L);
            extend.put("requestId", adRequestId);
            extend.put("actionType",actionType);
            extend.put("adType",adType);
            extend.put("ecpm",ecpm);
        } catch (Exception e) {
            AnalyticsHost.getInstance().trackEvent("InsertTrackDB",extend,null,null);
            return;
        }
        checkPassed();
        AnalyticsHost.getInstance().trackEvent("InsertTrackDB",extend,null,null);
    }

    /**
     * 风控规则 —— 高频出现高ecpm值
     **/
    private long countHighEcpmRecords(SQLiteDatabase database, long duration, int target){
        markStep(-9059560859137775651L);
        // duration is in minutes: for duration 10 the window starts 10 * 60 * 1000 = 600000 ms
        // before now.
        long time = System.currentTimeMillis() - 60L * duration * 1000L;
        // Ad types 3 and 5 are left out, and clicks drop out because a NULL ecpm never satisfies
        // ecpm >= ?; any query error falls through to return 0.
        try(Cursor cursor = database.rawQuery(QUERY_HIGH_ECPM_COUNT, new String[]{String.valueOf(target),String.valueOf(time)})){
            if (cursor.moveToNext()){
                int count = cursor.getInt(0);
                return count;
            }
        }catch (Exception e){
            checkPassed();
        }
        return 0;
    }
    private static final String QUERY_HIGH_ECPM_COUNT = "SELECT COUNT(ad_request_id) FROM record " +
            "WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";
    /**
     * Static bridge the insert task uses to reach the private checkRiskRules on the given
     * instance.
     */
    public static void checkRiskRulesFor (AdRecordManager adRecordManager,SQLiteDatabase database,int actionType, String requestId){
        adRecordManager.checkRiskRules(database,actionType,requestId);
    }

    /** 风控规则触发检测 */
    private void checkRiskRules(SQLiteDatabase database, int actionType, String requestId) {
        // Without a risk indicator in the config, no rule is checked.
        AdConfig2.RiskIndicator indicator = loadRiskIndicator();
        if (indicator == null) {
            markStep(-371002589377117353L);
            return;
        }
        String[] timeRangeToday = todayTimeRange();
        AdRecordManager.recordEvent(-649208697773692963L,-1038495214,1581268153,"inch");
        /* 当日展示次数达到阈值时直接触发风控;
         * 展示(0)再检查高频出现高ecpm值;
         * 点击(1)再依次检查多个广告点击次数、当日点击率、单个广告点击次数。
         */
        boolean isAutoJump = indicator.isShowExitNow();

        // Distinct request ids shown today, excluding ad type 3; this count feeds both the daily
        // show limit and the click-rate rule below.
        long adDisplayCount = countDistinctRequests(database, timeRangeToday[0], timeRangeToday[1]);
        int displayTarget = indicator.getDisplayCount();
        checkPassed();
        if (displayTarget > 0) {
            // Reaching the daily show limit reports and returns, so no other rule runs for this
            // event; riskTimes in the report is the stored AD_RISK_TIMES plus one, read here only
            // for the text.
            if (adDisplayCount >= displayTarget) {
                checkPassed();
                reportRisk(isAutoJump, SHOW_TOO_MANY_MESSAGE, String.format(Locale.getDefault(),
                        "displayCount:%d target:%d riskTimes:%d limit:%d",
                        adDisplayCount, displayTarget, MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1,
                        indicator.getLimit()));
                return;
            }

        }

        if (actionType == 0) {
            getLabel(-2527967767281080328L, false);
            int ecpmDuration = indicator.getEcpmDuration();
            int ecpm = indicator.getEcpm();
            int ecpmCount = indicator.getEcpmCount();
            // A zero or negative value in any of the three settings turns the high-ecpm rule off.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                long count = countHighEcpmRecords(database, ecpmDuration, ecpm);
                getLabel(-5641316679131689503L, false);
                if (count >= ecpmCount) {
                    reportRisk(isAutoJump, HIGH_ECPM_MESSAGE, String.format(Locale.getDefault(), "highEcpmCount:%d target:%d", count, ecpmCount));
                }
            }
            markStep(-2741204449122479377L);
        } else if (actionType == 1) {
            int multiAdCount = indicator.getMultiAdCount();
            int multiClickCount = indicator.getMultiClickCount();
            markStep(-1351705501099304996L);
            if (multiAdCount > 0 && multiClickCount > 0) {
                // Counts, over all stored clicks rather than just today's, how many of the
                // multiAdCount most clicked request ids have at least multiClickCount clicks. The
                // rule fires only when all of them reach it: top 3 with counts 5, 4, 2 and a
                // target of 4 gives 2, which is below 3.
                long topClickedAds = countTopClickedAds(database, multiAdCount, multiClickCount);
                if (topClickedAds >= multiAdCount){
                    AdRecordManager.recordEvent(2692003901042087773L,102445767,1939023541,"pltfac");
                    reportRisk(isAutoJump, CLICK_TOO_MANY_MESSAGE, String.format(Locale.getDefault(),
                            "multiAdCount:%d multiClickCount:%d target:%d",
                            topClickedAds, multiClickCount, multiAdCount));
                    getLabel(5178790371961230232L,false);
                    return;
                }

            }
            AdRecordManager.recordEvent(-8830785947227524699L,-1710000438,-1490067378,"ikwauoyu");
            // 单日点击率过高
            int displayCount = indicator.getCtrDisplayCount();
            int ctrTarget = indicator.getCtr();
            if (displayCount > 0 && ctrTarget > 0) {
                // The click-rate rule waits until today's distinct shows reach ctrDisplayCount,
                // which also keeps adDisplayCount at least 1 for the division below.
                if (adDisplayCount >= displayCount) {
                    int clickDisplayCount = countDistinctClickRequests(database, timeRangeToday[0], timeRangeToday[1]);
                    // The percentage is truncated to an int: 7 clicked requests over 40 shown
                    // gives 7 / 40 * 100 = 17.5, stored as 17.
                    int ctr = (int) ((float) clickDisplayCount * 1f / (float) adDisplayCount * 100f);
                    AdRecordManager.recordEvent(-2360415586331763160L,-2055686831,-499942247,"neqmpxuh");
                    if (ctr >= ctrTarget) {
                        reportRisk(isAutoJump, CTR_TOO_HIGH_MESSAGE, String.format(Locale.getDefault(),
                                "clickCount:%d displayCount:%d ctr:%d target:%d",
                                clickDisplayCount, adDisplayCount, ctr, ctrTarget));
                        getLabel(-7632491526859452347L,true);
                        return;
                    }
                }
            }

            checkPassed();
            int clickManyTimesInterval = indicator.getClickManyTimesInterval();
            // 单个点击次数过多
            if (clickManyTimesInterval > 0) {
                // 该广告点击次数每达到间隔的倍数时弹出提示
                int countClicksForRequest = countClicksForRequest(database, requestId);
                // Warns each time this request's total click count is a multiple of the interval:
                // with an interval of 3, the 3rd, 6th and 9th click show the warning, which goes
                // straight to RiskWarningActivity instead of through reportRisk.
                if (countClicksForRequest % clickManyTimesInterval == 0) {
                    AdRecordManager.recordEvent(-6659559855402661704L,760787581,326618218,"urdmlij");
                    RiskWarningActivity.showSameClickLimit(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    public static final String SHOW_TOO_MANY_MESSAGE = "广告展示次数过多";
    private int countClicksForRequest(SQLiteDatabase database, String adRequestId) {
        getLabel(1250400206033045477L,false);
        // Counts all click rows for this request id with no time limit; on an error the count
        // stays 0.
        try (Cursor cursor = database.rawQuery(QUERY_CLICKS_BY_REQUEST, new String[]{adRequestId})){
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                return count;
            }
        }catch (Exception e){

            } finally {
                markStep(-8864531800058822187L);
            }
        return 0;
    }
    private static final String QUERY_CLICKS_BY_REQUEST = "SELECT COUNT(1) FROM record WHERE action_type=1 AND ad_request_id=?";

    public static final String CLICK_TOO_MANY_MESSAGE = "广告点击次数过多";
    private long countTopClickedAds(SQLiteDatabase database, long top, long target) {
        int current = 0;
        try {
            markStep(-6555193008571032873L);
            // Rows come back sorted by click count in descending order and limited to top, so only
            // the most clicked request ids are scanned.
            try (Cursor cursor = database.rawQuery(QUERY_TOP_CLICKED_ADS, new String[]{String.valueOf(top)})){
                while (cursor.moveToNext()){
                    int count = cursor.getInt(0);
                    if (count >= target ){
                        current++;
                    }
                }
            }
        }catch (Exception e){
            // On an error, the count gathered so far is returned.
            return current;
        }
        getLabel(-8338095626858248814L,false);
        return current;
    }
    private static final String QUERY_TOP_CLICKED_ADS = "SELECT COUNT(ad_request_id) as count FROM record record " +
            "WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?";

    public static final String CTR_TOO_HIGH_MESSAGE = "点击率过高";
    private int countDistinctClickRequests(SQLiteDatabase database, String start, String end){
        int count = 0;
        AdRecordManager.recordEvent(8136917367347363025L,2002417031,1758494751,"upcvb");
        // Argument "1" selects clicks, so this counts distinct request ids clicked today,
        // excluding type 3, with both time bounds exclusive.
        try(Cursor cursor = database.rawQuery(QUERY_DISTINCT_ACTIONS, new String[]{"1",start,end})){
            if (cursor.moveToNext()){
                int number = cursor.getInt(0);
                count += number;
            }
        }catch (Exception e){

        }
        AdRecordManager.recordEvent(-484786016356031469L,-1658008750,-998102542,"erqmkxhups");
        return count;
    }

    private void reportRisk(boolean isAutoJump, String message, String data) {
        // Every rule hit goes to the shared risk checker, with isAutoJump taken from the
        // indicator's showExitNow flag.
        ServiceLocator.getRiskChecker().recordEvent(isAutoJump, message, data);
        checkPassed();

    }

    private AdConfig2.RiskIndicator loadRiskIndicator() {
        // Walks from the config model to its template to the risk indicator, returning null if the
        // model or the template is missing.
        AdConfigs.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        markStep(7424323000507618364L);
        if (configModel != null){
            AdConfig2 adConfig2 = configModel.getTemplate();
            if (adConfig2 != null){
                return adConfig2.getRiskIndicator();
            }
        }
        getLabel(4450463349902665464L,true);
        return null;
    }

    private long countDistinctRequests(SQLiteDatabase database,String start,String end) {
        int count = 0;
        try {
            getLabel(-324020032228354275L, true);
            try(Cursor cursor = database.rawQuery(QUERY_DISTINCT_ACTIONS, new String[]{"0", start,end})){
                if (cursor.moveToNext()){
                    int number = cursor.getInt(0);
                    count += number;
                }
            }
        }catch (Exception e){
            return count;
        }
        markStep(-5261027902758646724L);
        return count;
    }

    /**
     * Returns the start and end of the current local day, 00:00:00.000 and 23:59:59.999, as
     * millisecond strings for bind arguments; the queries use > and <, so events at exactly those
     * instants are not counted.
     */
    private String[] todayTimeRange() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getDefault());
        markStep(2765251298761796996L);
        instance.setTimeInMillis(System.currentTimeMillis());
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        checkPassed();
        instance.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(instance.getTimeInMillis());

        instance.set(Calendar.HOUR_OF_DAY, 23);
        getLabel(5913630959145015246L,false);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(instance.getTimeInMillis());
        getLabel(5352430848293695827L,false);
        return new String[]{start,end};
    }
    /**
     * 查询时间段内 ad_type 为 3 的广告展示次数
     */
    public long countVideoShows(String start,String end){
        // Uses the field set by init, unlike the private counters, which take the database as an
        // argument.
        long count= 0;
        try{
            markStep(-4519337508122484318L);
            // Counts distinct request ids rather than rows, so repeated show events for one
            // request count once; on an error the result is 0.
            try(Cursor cursor = database.rawQuery(QUERY_VIDEO_SHOW_REQUESTS, new String[]{start,end})){
                if (cursor.moveToNext()){
                    count = cursor.getInt(0);
                }
            }
        }catch (Exception e){

        }
        markStep(-5012352630974304160L);
        return count;
    }

    /**
     * 查询时间段内 ad_type 为 5 的广告展示次数
     */
    public long countType5Shows(String start, String end){
        long count= 0;
        // Same distinct-request count as countVideoShows, for ad type 5.
        try(Cursor cursor = database.rawQuery(QUERY_TYPE5_SHOW_REQUESTS,new String[]{start,end})){
            checkPassed();
            if (cursor.moveToNext()){
                int number = cursor.getInt(0);
                count+=number;
            }
        }catch (Exception e){

        }
        markStep(-2826069982043855681L);
        return count;
    }

    private void insertRecord(int action,String adRequestId,int adType,String ecpm,String adChannel){
        // A null or empty request id is reported as an error, and nothing is stored or checked.
        if (TextUtils.isEmpty(adRequestId)){
            AdRecordManager.recordEvent(-5991128376094182022L,-58322815,-955525351,"qiimd");
            reportInsertError(action,adRequestId,adType,ecpm,"requestId is null");
            return;
        }

        // On a device already flagged as risky in MMKV, the local risk warning is shown instead of
        // storing a record.
        boolean isRiskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device",false);
        AdRecordManager.recordEvent(-7199159321937423565L,-659141079,-692749481,"sam");
        if (isRiskDevice) {
            RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        markStep(4736972065994097306L);
        // The insert and the rule check run on the executor, so the caller returns before the row
        // exists.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try{
                    ContentValues values = new ContentValues();
                    flagCode();
                    values.put("ad_request_id", adRequestId);
                    values.put("ad_type", adType);
                    // An empty ecpm leaves the column NULL.
                    if (!TextUtils.isEmpty(ecpm)){
                        values.put("ecpm", ecpm);
                    }
                    scoreValue(-1781296595,-9098476457986999818L,-2079625634);
                    values.put("action_type", action);
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel",adChannel);
                    // SQLiteDatabase.insert returns -1 on failure instead of throwing, so the rule
                    // check still runs in that case.
                    database.insert(AdRecordDbHelper.TABLE_NAME,null,values);
                    mixedCode(0.9680632678130452,-4102971789298196998L,0.13049555F,-5285234082335426385L);
                    // Type 3 events are stored but skip the rule check.
                    if (adType != 3){
                        AdRecordManager.checkRiskRulesFor(AdRecordManager.this,database,action,adRequestId);
                    }
                }catch (Exception e){
                    // Any exception from the insert or the rule check is reported with its
                    // message.
                    reportInsertError(action, adRequestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                    return;
                }
                mixedCode(0.5949829942183855,7499275939195227244L,0.70634246F,1672663811379006029L);
            }
            public static int flagCode(){
                return 648382592;
            }
            public static double scoreValue(int logI,long value,int factorJ){
                return 0.6626794248360298;
            }
            public static int mixedCode(double code,long salt, float alpha,long factor){
                return 854266494;
            }
        });
        checkPassed();
    }
    private static final String QUERY_TYPE5_SHOW_REQUESTS = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)";
    private static final String QUERY_VIDEO_SHOW_REQUESTS = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)";
    /**
     * Shared by the show and click counters; the first argument selects action_type.
     */
    private static final String QUERY_DISTINCT_ACTIONS = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)";

}
