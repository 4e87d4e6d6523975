package app.user;

/**
 * The account as v1/getuser (and WeiXin/GetUserInfo) returns it. Binding flags are ints; only 1
 * counts as bound.
 */
public class UserInfo {
    public String userId;
    public String icon;
    public String nickname;
    public String headImgUrl;
    public String mobile;
    public String name;
    public String idCard;
    public String time;
    public String inviteCode;
    public String shareCode;
    public boolean allowShareCode;
    public boolean newMember;
    public int alipayBound;
    public int wechatBound;
    //微信登录绑定状态，1为已绑定
    public int bindStatus;

    public boolean isWeChatBound() {
        return 1 == bindStatus || 1 == wechatBound;
    }

    /**
     * Counts as logged in for cash awards once an Alipay account is bound.
     */
    public boolean isLogin() {
        return 1 == alipayBound;
    }
}
