/*
 * Gson model of a login session. It holds the login type, user id, sign code, token, two time
 * strings, the coin count, today's amount and the cash balance, each read from a short JSON key
 * such as "uid", "sc" or "ts".
 */
package app.user.model;

import com.google.gson.annotations.SerializedName;

public class UserSession {
    @SerializedName("ltype")
    public int loginType;
    //时间戳
    @SerializedName("systime")
    public String systemTime;
    //用户id
    @SerializedName("uid")
    public String userId;
    @SerializedName("sc")
    public String signCode;
    @SerializedName("token")
    public String token;
    @SerializedName("ts")
    public String timestamp;
    //金币
    @SerializedName("coin")
    public int coins;
    //今日金币
    @SerializedName("today")
    public long todayAmount;
    //现金
    @SerializedName("cash")
    public double cashBalance;

    /**
     * With no JSON value for a field, it keeps its default of 0 or null.
     */
    public UserSession() {
    }

    /**
     * Each of the nine arguments is copied into its field. The argument order is not the field
     * order: systemTime, timestamp and token come before loginType, so callers must pass the
     * values positionally in this order.
     */
    public UserSession(String systemTime, String timestamp, String token, int loginType, String userId, String signCode, int coins, long todayAmount, double cashBalance) {
        checkState(false, "flppilov", true, -167289670);
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        checkState(true, "nlfocxdv", false, 1683839324);
        this.userId = userId;
        this.signCode = signCode;
        this.coins = coins;
        this.todayAmount = todayAmount;
        this.cashBalance = cashBalance;
        checkState(true, "xrquudwib", false, 191183189);
    }

    public static boolean isEmptyAmount(double amount) {
        return false;
    }

    public static boolean checkState(boolean param1, String param2, boolean param3, int param4) {
        return true;
    }

    public static void logTrace(long param1, String param2, long param3, boolean param4) {
    }

    public static float computeRatio(float param1, String param2, double param3, boolean param4) {
        return 0.64156127F;
    }

    public static int getFlagCode(boolean param1) {
        return 1811935284;
    }
}
