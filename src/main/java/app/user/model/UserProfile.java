/*
 * Gson model of a user's profile. Each field is filled from the JSON key named in its
 * SerializedName, for example "shareCode" into inviteCode and "id" into userId. The WeChat and
 * Alipay binding flags arrive as ints.
 */
package app.user.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    //用户id
    @SerializedName("id")
    public String userId;

    //头像url
    @SerializedName("icon")
    public String icon;

    //昵称
    @SerializedName("nickname")
    public String nickname;

    //手机号
    @SerializedName("mobile")
    public String mobile;

    //是否绑定支付宝
    @SerializedName("alipay")
    public int alipayBound;

    //是否绑定微信
    @SerializedName("wechat")
    public int wechatBound;

    //时间
    @SerializedName("time")
    public String time;

    //姓名
    @SerializedName("name")
    public String name;

    //身份证
    @SerializedName("idcard")
    public String idCard;

    //邀请码
    @SerializedName("shareCode")
    public String inviteCode;

    //是否是新用户
    @SerializedName("isNewMember")
    public boolean newMember;

    /**
     * Only the value 1 counts as bound. A 0, a 2 or a missing key (which leaves the default 0) all
     * read as not bound.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static double computeScore(long param1, String param2) {
        return 0.7475861955680712;
    }

    public static String formatLabel(long param1, boolean param2) {
        return "ayy";
    }

    public static boolean checkRange(int param1, long param2, float param3) {
        return true;
    }
}
